/*
 * Abstract binding base that holds final, non-null references to a date-picker container, to rows
 * for repeat, name, late, ringtone and vibrate with their value views, to a delete button, and to
 * a nested title-bar binding. All of them arrive once through the constructor from a generated
 * subclass that locates them in the inflated layout. Each field is final, so a view added to the
 * layout needs a new constructor parameter here and in the subclass.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityAddAlarmClockBinding extends ViewDataBinding {

  @NonNull
  public final ShapeFrameLayout datePickerContainer;

  @NonNull
  public final ImageView ivVibrate;

  @NonNull
  public final LinearLayout llLate;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llRingtone;

  @NonNull
  public final LinearLayout llVibrate;

  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvLate;

  /**
   * Typed EditText despite the tv prefix, so its text is editable, unlike the TextView fields.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvRingtone;

  protected ActivityAddAlarmClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout datePickerContainer, ImageView ivVibrate, LinearLayout llLate,
      LinearLayout llName, LinearLayout llRepeat, LinearLayout llRingtone, LinearLayout llVibrate,
      IncludeTitleBarWhiteBinding titleBar, ShapeTextView tvDelete, TextView tvLate, EditText tvName,
      TextView tvRepeat, TextView tvRingtone) {
    // The base class is set up with component, root and field count before the thirteen references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerContainer = datePickerContainer;
    this.ivVibrate = ivVibrate;
    this.llLate = llLate;
    this.llName = llName;
    this.llRepeat = llRepeat;
    this.llRingtone = llRingtone;
    this.llVibrate = llVibrate;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.tvLate = tvLate;
    this.tvName = tvName;
    this.tvRepeat = tvRepeat;
    this.tvRingtone = tvRingtone;
  }
}
