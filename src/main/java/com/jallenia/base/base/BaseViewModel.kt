/*
 * Plain ViewModel base; BaseLazyFragment creates its subclasses by reflection.
 */
package com.jallenia.base.base

import androidx.lifecycle.ViewModel

open class BaseViewModel<T> : ViewModel()
