/*
 * Exposes the guide dialog's ad frame, ad image, close icon, countdown text and start text as
 * fixed fields, and inflates that layout. The subclass supplies the views; the caller attaches the
 * detached root.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.customdesktop.R;

/**
 * Typed references to the guide dialog.
 */
public abstract class DialogGuideBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvStart;

  /**
   * All five views are assigned once here and stay the same for the binding's life.
   */
  protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView ivAd, ImageView ivClose, TextView tvCountdown,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.tvCountdown = tvCountdown;
    this.tvStart = tvStart;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent keeps layout params unresolved until the caller adds the root.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_guide, null, false, null);
  }
}
