/*
 * Turns an inflated floating notes root into a binding. mapBindings fills a 17-slot array: slot 0
 * holds the root LinearLayout, slot 1 the included title bar binding, and slots 2 to 16 the views
 * found by id. The private constructor casts each slot into a base class field. The layout has no
 * variables, so mDirtyFlags is the only state: invalidateAll sets bit 0x2, a toolbar change sets
 * bit 0x1, and executeBindings clears both and then runs the toolbar's own bindings.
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

public class ActivityFloatRemarkBindingImpl extends ActivityFloatRemarkBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, includes include_title_bar_white, and the binding of that include lands in
    // slot 1.
    sIncludes = new IncludedLayouts(17);
    sIncludes.setIncludes(0, 
            new String[] {"include_title_bar_white"},
            new int[] {1},
            new int[] {R.layout.include_title_bar_white});
    // Maps each view id to its slot. For example, tv_modify2 goes to slot 12, which the
    // constructor casts to TextView and passes on as tvModify2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clock_text, 2);
    sViewsWithIds.put(R.id.tv0, 3);
    sViewsWithIds.put(R.id.tv1, 4);
    sViewsWithIds.put(R.id.tv2, 5);
    sViewsWithIds.put(R.id.tv3, 6);
    sViewsWithIds.put(R.id.item0_layout, 7);
    sViewsWithIds.put(R.id.tv_modify0, 8);
    sViewsWithIds.put(R.id.item1_layout, 9);
    sViewsWithIds.put(R.id.tv_modify1, 10);
    sViewsWithIds.put(R.id.item2_layout, 11);
    sViewsWithIds.put(R.id.tv_modify2, 12);
    sViewsWithIds.put(R.id.item3_layout, 13);
    sViewsWithIds.put(R.id.tv_modify3, 14);
    sViewsWithIds.put(R.id.iv_ad, 15);
    sViewsWithIds.put(R.id.tv_confirm, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityFloatRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityFloatRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed field id 0 for the toolbar, which is the id
    // onFieldChange switches on.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (com.dramero.alarmclock.databinding.IncludeTitleBarWhiteBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain view tag that mapBindings read; setRootTag then attaches the binding itself
    // to the root.
    this.mboundView0.setTag(null);
    // Links the toolbar to this binding, so any rebind the toolbar requests is routed through
    // here.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Field initializers have run by this point, so this call replaces the all-ones starting value
    // of mDirtyFlags with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((IncludeTitleBarWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(IncludeTitleBarWhiteBinding Toolbar, int fieldId) {
    // Only an all-properties change (_all) marks this binding dirty; any other field id returns
    // false and leaves the flags alone.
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
    synchronized(this) {
      // The flags are cleared under the lock before the toolbar runs, so a change reported in the
      // meantime leaves a bit set for a later pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
