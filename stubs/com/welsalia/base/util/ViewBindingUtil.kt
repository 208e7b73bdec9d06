// Stand-in for the maker's framework: inflates the view binding a page names as its type argument.
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    /**
     * Finds the first binding class among the type arguments of [owner]'s superclasses and calls
     * its static inflate(LayoutInflater, ViewGroup, boolean).
     */
    @JvmStatic
    fun inflateBinding(owner: Any, inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        var cls: Class<*>? = owner.javaClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    val inflate = (arg as? Class<*>)?.let { inflateMethod(it) }
                    if (inflate != null) {
                        return inflate.invoke(null, inflater, container, false) as ViewBinding
                    }
                }
            }
            cls = cls.superclass
        }
        throw IllegalStateException("No view binding type argument on " + owner.javaClass.name)
    }

    private fun inflateMethod(cls: Class<*>): Method? =
        if (!ViewBinding::class.java.isAssignableFrom(cls)) null else try {
            cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        } catch (e: NoSuchMethodException) {
            null
        }
}
