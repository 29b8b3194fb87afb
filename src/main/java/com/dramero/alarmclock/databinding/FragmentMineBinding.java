/*
 * Exposes the mine tab's views as typed fields: six LinearLayout entries, the ShapeTextView stv0,
 * the tvFillingNumber text, a status bar spacer and the viewAd banner container. All are final and
 * are set once by the protected constructor from views that a subclass has already located.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Typed references to the mine tab: its entries, the filing number and the banner slot.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llCompass;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llWatcher;

  /**
   * Typed as com.allen.library.shape.ShapeTextView, so that class's own methods are callable
   * without a cast.
   */
  @NonNull
  public final ShapeTextView stv0;

  @NonNull
  public final TextView tvFillingNumber;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final FrameLayout viewAd;

  /**
   * Six LinearLayout parameters sit side by side, so a subclass that swaps two of them still
   * compiles but wires the wrong entry; keep this order.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAboutUs, LinearLayout llCompass, LinearLayout llCountdown,
      LinearLayout llFeedback, LinearLayout llService, LinearLayout llWatcher, ShapeTextView stv0,
      TextView tvFillingNumber, View vStatusBar, FrameLayout viewAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAboutUs = llAboutUs;
    this.llCompass = llCompass;
    this.llCountdown = llCountdown;
    this.llFeedback = llFeedback;
    this.llService = llService;
    this.llWatcher = llWatcher;
    this.stv0 = stv0;
    this.tvFillingNumber = tvFillingNumber;
    this.vStatusBar = vStatusBar;
    this.viewAd = viewAd;
  }
}
