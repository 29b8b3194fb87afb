/*
 * Abstract data-binding base that holds final, non-null references to the about-us layout's views
 * and to a nested title-bar binding. A generated subclass finds them in the inflated layout and
 * passes them once through the constructor, and nothing here changes them afterwards.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView ivAppIcon;

  /**
   * A whole nested binding object rather than a view, so the subclass must run, invalidate and
   * observe it alongside this binding.
   */
  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final ShapeTextView tvPersonalInfo;

  @NonNull
  public final ShapeTextView tvPrivacyAgreement;

  @NonNull
  public final ShapeTextView tvSdkList;

  @NonNull
  public final ShapeTextView tvUserAgreement;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAppIcon, IncludeTitleBarWhiteBinding titleBar, TextView tvAppName,
      TextView tvAppVersion, TextView tvChannel, ShapeTextView tvPersonalInfo,
      ShapeTextView tvPrivacyAgreement, ShapeTextView tvSdkList, ShapeTextView tvUserAgreement) {
    // The superclass receives the component, root and observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.titleBar = titleBar;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvChannel = tvChannel;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvSdkList = tvSdkList;
    this.tvUserAgreement = tvUserAgreement;
  }
}
