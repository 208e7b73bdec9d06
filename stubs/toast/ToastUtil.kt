// Stand-in for the maker's toast helper: shows a message on the main thread from any thread.
package toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtil {

    @JvmStatic
    fun show(fragment: Fragment, msg: String) {
        post(fragment, msg, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showError(fragment: Fragment, msg: String) {
        post(fragment, msg, Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showToast(fragment: Fragment, msg: String) {
        post(fragment, msg, Toast.LENGTH_SHORT)
    }

    /** A fragment no longer attached shows nothing. */
    private fun post(fragment: Fragment, msg: String, duration: Int) {
        val context = fragment.context?.applicationContext ?: return
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, msg, duration).show() }
    }
}
