/*
 * Exposes this tab's views as typed fields: the CustomCalendar, the calendar selector frame and
 * image, four include_plain views, the ivAd and ivAdd images, the back-to-today and selected-date
 * texts, a mask view and a status bar spacer. All are final and are set once by the protected
 * constructor from views that a subclass has already found.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramero.alarmclock.view.weight.CustomCalendar;

/**
 * Typed references to the plan tab: the calendar, the selected date and the four plan kinds.
 */
public abstract class FragmentPlainBinding extends ViewDataBinding {

  @NonNull
  public final CustomCalendar calendar;

  @NonNull
  public final FrameLayout flCalendarSelector;

  /**
   * Typed as a bare View, so its children are not exposed as fields here and must be looked up
   * from it.
   */
  @NonNull
  public final View includePlain1;

  @NonNull
  public final View includePlain2;

  @NonNull
  public final View includePlain3;

  @NonNull
  public final View includePlain4;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCalendarSelector;

  @NonNull
  public final TextView tvBackToday;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final View vMask;

  @NonNull
  public final View vStatusBar;

  /**
   * Six parameters are plain View, which accepts any view, so many swaps here would compile yet
   * wire the wrong view; a subclass must keep this order.
   */
  protected FragmentPlainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCalendar calendar, FrameLayout flCalendarSelector, View includePlain1,
      View includePlain2, View includePlain3, View includePlain4, ImageView ivAd, ImageView ivAdd,
      ImageView ivCalendarSelector, TextView tvBackToday, TextView tvSelectedDate, View vMask,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.flCalendarSelector = flCalendarSelector;
    this.includePlain1 = includePlain1;
    this.includePlain2 = includePlain2;
    this.includePlain3 = includePlain3;
    this.includePlain4 = includePlain4;
    this.ivAd = ivAd;
    this.ivAdd = ivAdd;
    this.ivCalendarSelector = ivCalendarSelector;
    this.tvBackToday = tvBackToday;
    this.tvSelectedDate = tvSelectedDate;
    this.vMask = vMask;
    this.vStatusBar = vStatusBar;
  }
}
