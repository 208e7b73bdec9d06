// Stands in for the maker's view binding adapters (package binding) used by the generated bindings.
package binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

object ViewBindingAdapters {
    /** VISIBLE or GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        setVisibleOr(view, visible, View.GONE)
    }

    /** VISIBLE, else the given visibility (e.g. View.INVISIBLE). */
    @JvmStatic
    fun setVisibleOr(view: View, visible: Boolean, otherwise: Int) {
        view.visibility = if (visible) View.VISIBLE else otherwise
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /**
     * There is no network here, so a url never loads: no url shows the placeholder, a url shows the
     * error drawable (else the placeholder) as a failed load would.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        view.setImageDrawable(if (url.isNullOrEmpty()) placeholder else error ?: placeholder)
    }
}
