/*
 * Holds the floating-countdown screen's views in public final fields assigned once: a display
 * frame with its countdown text, a list, start and reset controls, an ad image, and the nested
 * white title-bar binding. The fields are constructor parameters in alphabetical order, which the
 * Impl mirrors when it casts its slots.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityFloatCountdownBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDisplayCountdown;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ShapeLinearLayout llStart;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A nested binding for the included white title bar rather than a View.
   */
  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  @NonNull
  public final TextView tvDisplayCountdown;

  @NonNull
  public final ShapeTextView tvReset;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ShapeTextView tvStartCountdown;

  protected ActivityFloatCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flDisplayCountdown, ImageView ivAd, ShapeLinearLayout llStart,
      RecyclerView recycleView, IncludeTitleBarWhiteBinding titleBar, TextView tvDisplayCountdown,
      ShapeTextView tvReset, TextView tvStart, ShapeTextView tvStartCountdown) {
    // The local field count passes straight to ViewDataBinding; the Impl passes 1, for the title
    // bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.flDisplayCountdown = flDisplayCountdown;
    this.ivAd = ivAd;
    this.llStart = llStart;
    this.recycleView = recycleView;
    this.titleBar = titleBar;
    this.tvDisplayCountdown = tvDisplayCountdown;
    this.tvReset = tvReset;
    this.tvStart = tvStart;
    this.tvStartCountdown = tvStartCountdown;
  }
}
