// Stand-in for the maker's framework: an activity that shows its view binding and has a view model.
package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.ViewBindingUtil

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB

    abstract fun getViewModel(): VM

    /** Inflates the binding named by the subclass's type argument. */
    @Suppress("UNCHECKED_CAST")
    open fun createBinding(): VB = ViewBindingUtil.inflateBinding(this, layoutInflater, null) as VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
    }
}
