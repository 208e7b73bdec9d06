// Stands in for com.rainy.dialog's CommonBindDialog: a DialogFragment that shows a data-bound layout.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Set up by a config ((CommonBindDialog) -> Unit): layoutRes is inflated with its binding, then
 * action gets that binding and the dialog. Shown with `CommonBindDialog().also(config).show(fm)`.
 */
class CommonBindDialog : DialogFragment() {
    private var widthRatio = 0f
    private var gravity = Gravity.CENTER
    var strokeWidth = 0f
    /** The TypedValue unit of strokeWidth and cornerRadius (1 = dp). */
    var sizeUnit = TypedValue.COMPLEX_UNIT_DIP
    var cornerRadius = 0f
    var layoutRes = 0
    /** A (SomeBinding, Dialog?) -> Unit for the binding of layoutRes (Nothing takes any binding type). */
    var action: ((Nothing, Dialog?) -> Unit)? = null

    /** The dialog's width as a share of the screen width; 0 wraps the content. */
    fun setWidthRatio(ratio: Float) {
        widthRatio = ratio
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun show(manager: FragmentManager) {
        show(manager, "CommonBindDialog")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Recreated by the system without its config: nothing to show.
        if (layoutRes == 0) return null.also { dismissAllowingStateLoss() }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false)
        (action as ((ViewDataBinding, Dialog?) -> Unit)?)?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        val width = if (widthRatio > 0) (metrics.widthPixels * widthRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(gravity)
        window.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = TypedValue.applyDimension(sizeUnit, this@CommonBindDialog.cornerRadius, metrics)
            if (strokeWidth > 0) setStroke(TypedValue.applyDimension(sizeUnit, strokeWidth, metrics).toInt(), Color.LTGRAY)
        })
    }
}
