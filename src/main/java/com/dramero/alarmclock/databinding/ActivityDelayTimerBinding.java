/*
 * Abstract binding base that holds final, non-null references to a delay-timer layout: a root
 * panel, a circular progress indicator, text views for time, status and tips, two image views and
 * a nested title-bar binding. A generated subclass passes them all once through the constructor,
 * and none is reassigned afterwards.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ActivityDelayTimerBinding extends ViewDataBinding {

  @NonNull
  public final ShapeLinearLayout rootLayout;

  /**
   * Material CircularProgressIndicator; callers set its progress directly on this reference.
   */
  @NonNull
  public final CircularProgressIndicator stopwatchProgress;

  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed ImageView despite the tv prefix, so it takes images, not setText.
   */
  @NonNull
  public final ImageView tvShowShare;

  @NonNull
  public final TextView tvStatus;

  /**
   * Also an ImageView despite its tv prefix.
   */
  @NonNull
  public final ImageView tvTimeOut;

  @NonNull
  public final TextView tvTips;

  protected ActivityDelayTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout rootLayout, CircularProgressIndicator stopwatchProgress,
      IncludeTitleBarWhiteBinding titleBar, TextView tvTime, ImageView tvShowShare, TextView tvStatus,
      ImageView tvTimeOut, TextView tvTips) {
    // The superclass is set up before the eight references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.stopwatchProgress = stopwatchProgress;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.tvShowShare = tvShowShare;
    this.tvStatus = tvStatus;
    this.tvTimeOut = tvTimeOut;
    this.tvTips = tvTips;
  }
}
