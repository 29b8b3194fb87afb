/*
 * Exposes the bottom list dialog's content frame, recycler list and title as fixed fields, and
 * inflates that layout into a binding. The subclass fills the fields, and the caller attaches the
 * root.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alarmclock.customdesktop.R;

/**
 * Typed references to the bottom list dialog.
 */
public abstract class DialogListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views are set here only and never change afterward.
   */
  protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attach set to false return a root that is not yet in any hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_list, null, false, null);
  }
}
