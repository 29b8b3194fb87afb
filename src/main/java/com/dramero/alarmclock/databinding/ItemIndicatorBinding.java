/*
 * Exposes the indicator's single ShapeTextView as a final field, set once by the protected
 * constructor.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Typed reference to one page indicator dot.
 */
public abstract class ItemIndicatorBinding extends ViewDataBinding {

  @NonNull
  public final ShapeTextView indicatorView;

  /**
   * Stores the view unchanged; the superclass keeps the binding component, the root and the field
   * count.
   */
  protected ItemIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
  }
}
