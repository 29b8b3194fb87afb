/*
 * Abstract binding base that holds final, non-null references to the compass layout's two images,
 * its position panel and text fields, and a nested title-bar binding. A generated subclass finds
 * each one in the inflated layout and hands all of them over once through the constructor. The
 * fields are never reassigned, so they stay valid for the binding's lifetime.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityCompassBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCompassBg;

  @NonNull
  public final ImageView ivCompassDirection;

  /**
   * ShapeLinearLayout rather than a plain LinearLayout; code that casts it elsewhere must use this
   * type.
   */
  @NonNull
  public final ShapeLinearLayout llPosition;

  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLon;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPosition;

  /**
   * Ten references arrive in alphabetical field order, which the subclass must follow when casting
   * its binding slots.
   */
  protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompassBg, ImageView ivCompassDirection, ShapeLinearLayout llPosition,
      IncludeTitleBarWhiteBinding titleBar, TextView tvAltitude, TextView tvLat, TextView tvLock,
      TextView tvLon, TextView tvPermission, TextView tvPosition) {
    // The ViewDataBinding state is set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompassBg = ivCompassBg;
    this.ivCompassDirection = ivCompassDirection;
    this.llPosition = llPosition;
    this.titleBar = titleBar;
    this.tvAltitude = tvAltitude;
    this.tvLat = tvLat;
    this.tvLock = tvLock;
    this.tvLon = tvLon;
    this.tvPermission = tvPermission;
    this.tvPosition = tvPosition;
  }
}
