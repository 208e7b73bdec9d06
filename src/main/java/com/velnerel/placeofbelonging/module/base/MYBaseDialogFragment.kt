/*
 * Base DialogFragment for DataBinding layouts that also acts as a coroutine scope on the main
 * dispatcher. onCreateView inflates the binding through ViewBindingUtil, stores it in
 * mViewBinding, then calls the subclass's initView, so initView can already use the binding.
 * onCreateDialog builds a dialog that neither outside touches nor any key can dismiss. onDetach
 * cancels the scope, ending coroutines launched from it.
 */
package com.velnerel.placeofbelonging.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * desc   : App公共DialogFragment基类，用于简化部分代码。DataBinding模式适用。
 */
abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    /**
     * 每个Fragment都拥有一个CoroutineScope对象并且在Fragment分离时取消
     */
    private val scope = MainScope()

    /**
     * 重载 getCoroutineContext() ，每次访问 MYBaseDialogFragment 的 coroutineContext 时，都将访问 scope.coroutineContext
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // DataBinding视图
    lateinit var mViewBinding: VB

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // mViewBinding is lateinit, so reading it before this line throws
        // UninitializedPropertyAccessException.
        mViewBinding = ViewBindingUtil.inflateBinding(this, inflater, container) as VB
        initView()
        return mViewBinding.root
    }

    /**
     * 初始化页面
     */
    abstract fun initView()

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.setBackground(null)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Together with setCancelable(false), this means the dialog can only be closed from code.
        dialog.setOnKeyListener { _, _, _ ->
            // 拦截所有按键，包括返回键
            true
        }
        return dialog
    }

    final override fun onDetach() {
        super.onDetach()
        // 取消scope
        cancel()
    }

    companion object {

        const val NO_FLAG = 0
    }
}
