/*
 * Holds the float-clock screen's views in public final fields set once by the constructor. These
 * are a main TextClock and display image, six theme options each pairing a shaped container with
 * its own TextClock, two rows, a confirm label, an ad image, and the nested binding of the plain
 * (not white) title bar. The constructor takes the nineteen views in alphabetical field order,
 * which the Impl follows when casting its slots.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;

public abstract class ActivityFloatClockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivDisplay;

  /**
   * llCheck0 to llCheck5 pair by index with tvThemeTime0 to tvThemeTime5; the Impl fills each pair
   * from adjacent slots.
   */
  @NonNull
  public final ShapeConstraintLayout llCheck0;

  @NonNull
  public final ShapeConstraintLayout llCheck1;

  @NonNull
  public final ShapeConstraintLayout llCheck2;

  @NonNull
  public final ShapeConstraintLayout llCheck3;

  @NonNull
  public final ShapeConstraintLayout llCheck4;

  @NonNull
  public final ShapeConstraintLayout llCheck5;

  @NonNull
  public final LinearLayout sclAnimal;

  @NonNull
  public final LinearLayout sllTheme;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextClock tvThemeTime0;

  @NonNull
  public final TextClock tvThemeTime1;

  @NonNull
  public final TextClock tvThemeTime2;

  @NonNull
  public final TextClock tvThemeTime3;

  @NonNull
  public final TextClock tvThemeTime4;

  @NonNull
  public final TextClock tvThemeTime5;

  @NonNull
  public final TextClock tvTime;

  protected ActivityFloatClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAd, ImageView ivDisplay, ShapeConstraintLayout llCheck0,
      ShapeConstraintLayout llCheck1, ShapeConstraintLayout llCheck2,
      ShapeConstraintLayout llCheck3, ShapeConstraintLayout llCheck4,
      ShapeConstraintLayout llCheck5, LinearLayout sclAnimal, LinearLayout sllTheme,
      IncludeTitleBarBinding titleBar, TextView tvConfirm, TextClock tvThemeTime0,
      TextClock tvThemeTime1, TextClock tvThemeTime2, TextClock tvThemeTime3,
      TextClock tvThemeTime4, TextClock tvThemeTime5, TextClock tvTime) {
    // The field count goes to ViewDataBinding; the Impl passes 1, for the observed title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.ivDisplay = ivDisplay;
    this.llCheck0 = llCheck0;
    this.llCheck1 = llCheck1;
    this.llCheck2 = llCheck2;
    this.llCheck3 = llCheck3;
    this.llCheck4 = llCheck4;
    this.llCheck5 = llCheck5;
    this.sclAnimal = sclAnimal;
    this.sllTheme = sllTheme;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvThemeTime0 = tvThemeTime0;
    this.tvThemeTime1 = tvThemeTime1;
    this.tvThemeTime2 = tvThemeTime2;
    this.tvThemeTime3 = tvThemeTime3;
    this.tvThemeTime4 = tvThemeTime4;
    this.tvThemeTime5 = tvThemeTime5;
    this.tvTime = tvTime;
  }
}
