/*
 * Abstract holder of typed references for the stopwatch layout, plus the nested binding of its
 * included title bar. The subclass resolves each view and passes it to the protected constructor,
 * which stores it in a public final field. Note that tvStart is an ImageView while tvReset is a
 * TextView.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references to the stopwatch screen: hours, minutes and seconds texts and the two buttons.
 */
public abstract class ActivityStopwatchBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView lapText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final IncludeTitleBarWhiteBinding toolbar;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final ImageView tvStart;

  /**
   * The subclass passes a _localFieldCount of 1, for the observed toolbar.
   */
  protected ActivityStopwatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView lapText, TextView resetText, TextView timeText,
      IncludeTitleBarWhiteBinding toolbar, TextView tvReset, ImageView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lapText = lapText;
    this.resetText = resetText;
    this.timeText = timeText;
    this.toolbar = toolbar;
    this.tvReset = tvReset;
    this.tvStart = tvStart;
  }
}
