// Stand-in for the maker's framework: a fragment with a coroutine scope and an inflated view binding.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment<VB : ViewBinding> : Fragment(), CoroutineScope {

    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    lateinit var mViewBinding: VB

    /** Inflates the binding named by the subclass's type argument. */
    @Suppress("UNCHECKED_CAST")
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        ViewBindingUtil.inflateBinding(this, inflater, container) as VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = createBinding(inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    /** The view is ready and mViewBinding is set. */
    open fun initView(view: View, savedInstanceState: Bundle?) {
    }

    /** Whether the page may be closed by a swipe. */
    open fun isSwipeEnabled(): Boolean = true

    /** Whether the page may show ads. */
    open fun isAdEnabled(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
