/*
 * Exposes the ringing dialog's time, name and later texts plus a SlideCloseButton as fixed fields,
 * and inflates that layout into a binding whose subclass finds those views. Callers attach the
 * detached root.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.customdesktop.R;
import com.dramero.alarmclock.view.weight.SlideCloseButton;

/**
 * Typed references to the ringing dialog: alarm name, time, later button and the slide to close.
 */
public abstract class DialogOnClockBinding extends ViewDataBinding {

  @NonNull
  public final SlideCloseButton cvCountdown;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Each of the four views is stored once here and never replaced.
   */
  protected DialogOnClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideCloseButton cvCountdown, TextView tvLater, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCountdown = cvCountdown;
    this.tvLater = tvLater;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogOnClockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false keeps the root out of any hierarchy until the caller adds
    // it.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_on_clock, null, false, null);
  }
}
