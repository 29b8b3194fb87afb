/*
 * Exposes the alarm tab's views as typed fields: a morning and a night ConstraintLayout, each with
 * a name text, a time text, an ad image and a switch image. It adds a swipe-menu list, its empty
 * text, the add container, two date texts, a banner container and a status bar spacer. Every field
 * is final and is set once by the protected constructor, which a subclass calls with views already
 * found in the inflated tree; nothing here looks views up by id.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Typed references to the alarm tab: date, morning and night alarms, the alarm list and the add button.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clAlarmMorning;

  @NonNull
  public final ConstraintLayout clAlarmNight;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView ivAddAd;

  @NonNull
  public final ImageView ivMorningAd;

  @NonNull
  public final ImageView ivNightAd;

  /**
   * Typed as the library's SwipeMenuRecyclerView rather than a plain RecyclerView, so its
   * swipe-menu methods are reachable without a cast.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final ImageView switchAlarmMorning;

  @NonNull
  public final ImageView switchAlarmNight;

  @NonNull
  public final TextView tvAlarmMorningName;

  @NonNull
  public final TextView tvAlarmNightName;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMorningTime;

  @NonNull
  public final TextView tvNightTime;

  @NonNull
  public final TextView tvTimeLong;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final FrameLayout viewAd;

  /**
   * A bare View, so only generic View calls, such as changing its layout parameters, work on it
   * without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Arguments arrive in field order and are stored unchanged. A subclass must pass them in exactly
   * this order, because many neighbouring parameters share a type and a swap would still compile.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAlarmMorning, ConstraintLayout clAlarmNight, FrameLayout flAdd,
      ImageView ivAddAd, ImageView ivMorningAd, ImageView ivNightAd,
      SwipeMenuRecyclerView recyclerView, ImageView switchAlarmMorning, ImageView switchAlarmNight,
      TextView tvAlarmMorningName, TextView tvAlarmNightName, TextView tvEmpty,
      TextView tvMorningTime, TextView tvNightTime, TextView tvTimeLong, TextView tvYear,
      FrameLayout viewAd, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlarmMorning = clAlarmMorning;
    this.clAlarmNight = clAlarmNight;
    this.flAdd = flAdd;
    this.ivAddAd = ivAddAd;
    this.ivMorningAd = ivMorningAd;
    this.ivNightAd = ivNightAd;
    this.recyclerView = recyclerView;
    this.switchAlarmMorning = switchAlarmMorning;
    this.switchAlarmNight = switchAlarmNight;
    this.tvAlarmMorningName = tvAlarmMorningName;
    this.tvAlarmNightName = tvAlarmNightName;
    this.tvEmpty = tvEmpty;
    this.tvMorningTime = tvMorningTime;
    this.tvNightTime = tvNightTime;
    this.tvTimeLong = tvTimeLong;
    this.tvYear = tvYear;
    this.viewAd = viewAd;
    this.viewStatusBar = viewStatusBar;
  }
}
