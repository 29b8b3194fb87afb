/*
 * Holds the feedback screen's views as public final fields set once by the constructor: two text
 * inputs, a counter label, a submit button, a shaped row, and the nested binding for the included
 * white title bar.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final ShapeLinearLayout stvKf;

  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ShapeTextView tvSubmit;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, EditText etWechat, ShapeLinearLayout stvKf, IncludeTitleBarWhiteBinding titleBar,
      TextView tvCount, ShapeTextView tvSubmit) {
    // Passes the local field count on to ViewDataBinding, which uses it as the number of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.etWechat = etWechat;
    this.stvKf = stvKf;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }
}
