/*
 * Abstract holder of typed references for the timer layout: four ShapeTextViews, a FrameLayout and
 * the included title bar's binding. The protected constructor stores each argument in a public
 * final field, so the subclass must pass the views in the declared parameter order.
 * _localFieldCount goes to the base class; the subclass passes 1.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Typed references to the timer screen: the picker container, three preset durations and the start button.
 */
public abstract class ActivityTimerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout pickerContainer;

  @NonNull
  public final ShapeTextView stv0;

  @NonNull
  public final ShapeTextView stv1;

  @NonNull
  public final ShapeTextView stv2;

  @NonNull
  public final IncludeTitleBarWhiteBinding toolbar;

  @NonNull
  public final ShapeTextView tvStart;

  protected ActivityTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout pickerContainer, ShapeTextView stv0, ShapeTextView stv1, ShapeTextView stv2,
      IncludeTitleBarWhiteBinding toolbar, ShapeTextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerContainer = pickerContainer;
    this.stv0 = stv0;
    this.stv1 = stv1;
    this.stv2 = stv2;
    this.toolbar = toolbar;
    this.tvStart = tvStart;
  }
}
