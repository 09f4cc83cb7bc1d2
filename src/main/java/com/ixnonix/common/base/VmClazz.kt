/*
 * The base Activity and DialogFragment call this with this. A subclass of
 * BaseVmDbActivity<MyViewModel, MyBinding> therefore yields MyViewModel.
 */
package com.ixnonix.common.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * 取出页面类声明的 ViewModel 泛型实参：从自身向上逐级查看父类的泛型实参，取第一个 ViewModel 子类
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> getVmClazz(obj: Any): Class<VM> {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            for (argument in type.actualTypeArguments) {
                // Only plain classes match, so a type variable in a generic intermediate base
                // class is passed over and the search moves up.
                if (argument is Class<*> && ViewModel::class.java.isAssignableFrom(argument)) {
                    return argument as Class<VM>
                }
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalStateException("No ViewModel type argument on " + obj.javaClass.name)
}
