/*
 * Exposes the alarm tips dialog's check icon, no-tips row and two shape buttons as fixed fields,
 * and inflates that layout into a binding. The concrete subclass finds the views, and callers add
 * the returned root to their own dialog.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.customdesktop.R;
import com.allen.library.shape.ShapeTextView;

/**
 * Typed references to the alarm tips dialog.
 */
public abstract class DialogClockTipsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llNoTips;

  @NonNull
  public final ShapeTextView stvOK;

  @NonNull
  public final ShapeTextView stvToSetting;

  /**
   * Each field is final and set only here, so a view reference never changes after construction.
   */
  protected DialogClockTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, LinearLayout llNoTips, ShapeTextView stvOK, ShapeTextView stvToSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.llNoTips = llNoTips;
    this.stvOK = stvOK;
    this.stvToSetting = stvToSetting;
  }

  @NonNull
  public static DialogClockTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false leaves the root detached, and the null component
    // means the default one is used.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_clock_tips, null, false, null);
  }
}
