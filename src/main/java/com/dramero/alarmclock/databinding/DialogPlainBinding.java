/*
 * Exposes the add and edit plan dialog's text field, delete row, type list and cancel and confirm
 * texts as fixed fields, and inflates that layout. A subclass fills the fields, and the caller
 * attaches the returned root.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alarmclock.customdesktop.R;

/**
 * Typed references to the add / edit plan dialog.
 */
public abstract class DialogPlainBinding extends ViewDataBinding {

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The five views are assigned only here, so the references stay constant for the binding's life.
   */
  protected DialogPlainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout llDelete, RecyclerView rvType, TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llDelete = llDelete;
    this.rvType = rvType;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogPlainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attach false returns a root with no parent layout params applied.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_plain, null, false, null);
  }
}
