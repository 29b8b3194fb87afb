package com.dramero.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the notification setting item layout, which is only its root.
 */
public abstract class ItemNotificationSettingBinding extends ViewDataBinding {

  protected ItemNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
