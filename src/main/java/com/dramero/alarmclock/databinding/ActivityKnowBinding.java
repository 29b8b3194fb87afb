package com.dramero.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references to the alarm notice screen, which has only its title bar.
 */
public abstract class ActivityKnowBinding extends ViewDataBinding {

  @NonNull
  public final IncludeTitleBarWhiteBinding toolbar;

  protected ActivityKnowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarWhiteBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
