/*
 * Exposes the rename dialog's name field, cancel and confirm texts and title as fixed fields, and
 * inflates that layout. The subclass finds the views, and the returned root is left for the caller
 * to attach.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.customdesktop.R;

/**
 * Typed references to the rename dialog.
 */
public abstract class DialogModifyNameBinding extends ViewDataBinding {

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is assigned once here, so the references stay fixed.
   */
  protected DialogModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attach false means no parent layout params are applied yet.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_modify_name, null, false, null);
  }
}
