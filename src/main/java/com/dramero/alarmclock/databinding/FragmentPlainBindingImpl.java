/*
 * Binds this tab's layout, which has thirteen id'd views and no bound expressions. The public
 * constructor fills a fourteen-slot array through mapBindings, and the private one casts each slot
 * into the superclass fields and keeps the FrameLayout root from slot 0. invalidateAll then
 * schedules a rebind. executeBindings has nothing to evaluate and only clears mDirtyFlags, which
 * hasPendingBindings reads under the same lock.
 */
package com.dramero.alarmclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alarmclock.customdesktop.R;

public class FragmentPlainBindingImpl extends FragmentPlainBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These are the slot indexes the private constructor reads back; iv_add at 13 is the highest.
    sViewsWithIds.put(R.id.v_status_bar, 1);
    sViewsWithIds.put(R.id.tv_selected_date, 2);
    sViewsWithIds.put(R.id.tv_back_today, 3);
    sViewsWithIds.put(R.id.fl_calendar_selector, 4);
    sViewsWithIds.put(R.id.iv_calendar_selector, 5);
    sViewsWithIds.put(R.id.iv_ad, 6);
    sViewsWithIds.put(R.id.calendar, 7);
    sViewsWithIds.put(R.id.include_plain1, 8);
    sViewsWithIds.put(R.id.include_plain2, 9);
    sViewsWithIds.put(R.id.include_plain3, 10);
    sViewsWithIds.put(R.id.include_plain4, 11);
    sViewsWithIds.put(R.id.v_mask, 12);
    sViewsWithIds.put(R.id.iv_add, 13);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentPlainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count is 14 slots: the root at 0 plus indexes 1 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentPlainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order: calendar comes from slot 7 and
    // flCalendarSelector from slot 4, then the four include_plain views come from slots 8 to 11.
    super(bindingComponent, root, 0
        , (com.dramero.alarmclock.view.weight.CustomCalendar) bindings[7]
        , (android.widget.FrameLayout) bindings[4]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from invalidateAll until executeBindings resets the flag to 0.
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
    // Nothing is observed, so this never requests a rebind.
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
