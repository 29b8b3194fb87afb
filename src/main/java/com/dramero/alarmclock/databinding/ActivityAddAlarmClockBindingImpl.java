/*
 * Concrete binding for the add-alarm layout. A static table assigns the included title bar and
 * twelve view ids to slots of a fourteen-element array. mapBindings fills that array from the
 * inflated root, and the private constructor casts each slot into the parent's fields in parameter
 * order. The layout has no variables, so the only dirty state is one bit for the nested title bar
 * and one bit that forces a first pass. The title-bar binding is invalidated, checked, given the
 * lifecycle owner and executed together with this one.
 */
package com.dramero.alarmclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.alarmclock.customdesktop.BR;
import com.alarmclock.customdesktop.R;

public class ActivityAddAlarmClockBindingImpl extends ActivityAddAlarmClockBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen slots: 0 is the ConstraintLayout root, 1 the title bar, and 2 through 13 the twelve
    // ids below. The count must match the one passed to mapBindings.
    sIncludes = new IncludedLayouts(14);
    sIncludes.setIncludes(0, 
            new String[] {"include_title_bar_white"},
            new int[] {1},
            new int[] {R.layout.include_title_bar_white});
    sViewsWithIds = new SparseIntArray();
    // Each index is the slot the private constructor reads for that view. For example, R.id.tvName
    // maps to 6, which is cast to EditText for tvName; a wrong index binds the wrong view or
    // throws ClassCastException.
    sViewsWithIds.put(R.id.datePickerContainer, 2);
    sViewsWithIds.put(R.id.ll_repeat, 3);
    sViewsWithIds.put(R.id.tv_repeat, 4);
    sViewsWithIds.put(R.id.llName, 5);
    sViewsWithIds.put(R.id.tvName, 6);
    sViewsWithIds.put(R.id.llLate, 7);
    sViewsWithIds.put(R.id.tvLate, 8);
    sViewsWithIds.put(R.id.llRingtone, 9);
    sViewsWithIds.put(R.id.tvRingtone, 10);
    sViewsWithIds.put(R.id.llVibrate, 11);
    sViewsWithIds.put(R.id.ivVibrate, 12);
    sViewsWithIds.put(R.id.tv_delete, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAddAlarmClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Inflated views become a fourteen-element array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityAddAlarmClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For instance, ivVibrate is
    // the second argument but reads slot 12.
    super(bindingComponent, root, 1
        , (com.allen.library.shape.ShapeFrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (com.dramero.alarmclock.databinding.IncludeTitleBarWhiteBinding) bindings[1]
        , (com.allen.library.shape.ShapeTextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the title bar as a child binding so it is rebound along with this one.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1, the forced first-pass bit, replacing any earlier flags before a rebind
        // is requested.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change inside the title bar alone is enough to report pending work here.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and keeps nothing, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.dramero.alarmclock.databinding.IncludeTitleBarWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(IncludeTitleBarWhiteBinding TitleBar, int fieldId) {
    // Only BR._all, meaning the whole title-bar binding changed, sets flag 0; finer field ids are
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared under the lock before the title bar executes, so changes arriving during that pass
    // still leave a bit set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
