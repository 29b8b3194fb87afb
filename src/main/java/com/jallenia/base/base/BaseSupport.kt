package com.jallenia.base.base

import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.Subscribe

/**
 * The view model class is the first type argument of the screen's generic superclass;
 * BaseViewModel<*> arrives as a parameterized type and is created as its raw class.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM> Any.viewModelClass(): Class<VM> {
    val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    return (if (type is ParameterizedType) type.rawType else type) as Class<VM>
}

/**
 * EventBus refuses to register a subscriber without @Subscribe methods.
 */
internal fun Any.hasSubscribeMethods(): Boolean =
    javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }
