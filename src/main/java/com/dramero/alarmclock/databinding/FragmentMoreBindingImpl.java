/*
 * Binds the more tab layout, which has eight id'd views and no bound expressions. The public
 * constructor fills a nine-slot array through mapBindings, and the private one casts each slot
 * into the superclass fields and keeps the LinearLayout root from slot 0. invalidateAll then
 * schedules a rebind; executeBindings has nothing to evaluate and only clears mDirtyFlags.
 */
package com.dramero.alarmclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alarmclock.customdesktop.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are what the private constructor indexes; fl_container at 8 is the
    // highest.
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.sll_float_clock, 2);
    sViewsWithIds.put(R.id.sll_float_remark, 3);
    sViewsWithIds.put(R.id.ll_float_timer, 4);
    sViewsWithIds.put(R.id.ll_compass, 5);
    sViewsWithIds.put(R.id.sll_s_clock, 6);
    sViewsWithIds.put(R.id.sll_t_clock, 7);
    sViewsWithIds.put(R.id.fl_container, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count is 9 slots: the root at 0 plus indexes 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order: flContainer comes second, from slot 8, and
    // sllFloatClock comes fifth, from slot 2.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[3]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[6]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Hands off to the base class, which schedules executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the 0 passed up), so a field change never asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
