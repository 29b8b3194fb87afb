/*
 * Exposes the more tab's views as typed fields: a divider, the flContainer frame, two LinearLayout
 * entries and four ShapeLinearLayout entries. All are final and are set once by the protected
 * constructor from views that a subclass has already found.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * Typed references to the more tab: its tool entries and the banner slot.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llCompass;

  @NonNull
  public final LinearLayout llFloatTimer;

  /**
   * This field and the three after it are ShapeLinearLayout, unlike llCompass and llFloatTimer,
   * which are plain LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout sllFloatClock;

  @NonNull
  public final ShapeLinearLayout sllFloatRemark;

  @NonNull
  public final ShapeLinearLayout sllSClock;

  @NonNull
  public final ShapeLinearLayout sllTClock;

  /**
   * The four ShapeLinearLayout parameters are adjacent, so swapping them compiles but wires the
   * wrong entry; a subclass must keep this order.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FrameLayout flContainer, LinearLayout llCompass, LinearLayout llFloatTimer,
      ShapeLinearLayout sllFloatClock, ShapeLinearLayout sllFloatRemark,
      ShapeLinearLayout sllSClock, ShapeLinearLayout sllTClock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.flContainer = flContainer;
    this.llCompass = llCompass;
    this.llFloatTimer = llFloatTimer;
    this.sllFloatClock = sllFloatClock;
    this.sllFloatRemark = sllFloatRemark;
    this.sllSClock = sllSClock;
    this.sllTClock = sllTClock;
  }
}
