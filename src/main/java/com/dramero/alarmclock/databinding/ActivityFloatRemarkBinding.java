/*
 * Abstract holder of typed view references for the floating notes layout, plus the nested binding
 * of its included title bar. A subclass finds the views and passes them, in parameter order, to
 * the protected constructor, which stores each one in a public final field. Callers then read the
 * fields directly instead of searching for views by id.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references to the floating notes screen: four note slots with their preview texts.
 */
public abstract class ActivityFloatRemarkBinding extends ViewDataBinding {

  @NonNull
  public final TextView clockText;

  @NonNull
  public final LinearLayout item0Layout;

  @NonNull
  public final LinearLayout item1Layout;

  @NonNull
  public final LinearLayout item2Layout;

  @NonNull
  public final LinearLayout item3Layout;

  @NonNull
  public final ImageView ivAd;

  /**
   * This is a binding rather than a view: the included title bar layout keeps its own dirty state,
   * which the subclass folds into this one's.
   */
  @NonNull
  public final IncludeTitleBarWhiteBinding toolbar;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvModify0;

  @NonNull
  public final TextView tvModify1;

  @NonNull
  public final TextView tvModify2;

  @NonNull
  public final TextView tvModify3;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
   * 1, for the toolbar.
   */
  protected ActivityFloatRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clockText, LinearLayout item0Layout, LinearLayout item1Layout,
      LinearLayout item2Layout, LinearLayout item3Layout, ImageView ivAd,
      IncludeTitleBarWhiteBinding toolbar, TextView tv0, TextView tv1, TextView tv2, TextView tv3,
      TextView tvConfirm, TextView tvModify0, TextView tvModify1, TextView tvModify2,
      TextView tvModify3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockText = clockText;
    this.item0Layout = item0Layout;
    this.item1Layout = item1Layout;
    this.item2Layout = item2Layout;
    this.item3Layout = item3Layout;
    this.ivAd = ivAd;
    this.toolbar = toolbar;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvConfirm = tvConfirm;
    this.tvModify0 = tvModify0;
    this.tvModify1 = tvModify1;
    this.tvModify2 = tvModify2;
    this.tvModify3 = tvModify3;
  }
}
