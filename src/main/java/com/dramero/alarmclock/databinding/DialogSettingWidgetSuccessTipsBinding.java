/*
 * Exposes the lone TextView of the widget tips dialog and inflates that dialog's layout through
 * DataBindingUtil.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.customdesktop.R;

/**
 * Typed references to the widget added tips dialog.
 */
public abstract class DialogSettingWidgetSuccessTipsBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvKnow;

  protected DialogSettingWidgetSuccessTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKnow = tvKnow;
  }

  @NonNull
  public static DialogSettingWidgetSuccessTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached, so the caller
    // must place getRoot() in its dialog; the last null selects the default binding component.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_setting_widget_success_tips, null, false, null);
  }
}
