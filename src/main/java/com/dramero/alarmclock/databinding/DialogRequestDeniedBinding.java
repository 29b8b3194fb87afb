/*
 * Exposes the permission denied dialog's title, message and left and right texts as fixed fields,
 * and inflates that layout into a binding whose subclass finds the views. The root comes back
 * detached.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.customdesktop.R;

/**
 * Typed references to the permission denied dialog.
 */
public abstract class DialogRequestDeniedBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four views are set once here and never reassigned.
   */
  protected DialogRequestDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvLeft, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRequestDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attach false leave attaching the root to the caller.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_request_denied, null, false, null);
  }
}
