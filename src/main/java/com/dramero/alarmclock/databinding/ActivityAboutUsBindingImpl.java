/*
 * Concrete binding for the about-us layout. A static table maps one included title-bar layout and
 * eight view ids to slots of a ten-element array. mapBindings fills that array from the inflated
 * root, and the private constructor casts each slot into the parent's fields. No layout variables
 * exist, so the dirty flags track only the title bar and a forced first pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach the title-bar binding,
 * keeping the two in step.
 */
package com.dramero.alarmclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.alarmclock.customdesktop.BR;
import com.alarmclock.customdesktop.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 10 must equal the count given to mapBindings. Slot 0 is the root and slot 1 the
    // included title bar, so view ids start at 2.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"include_title_bar_white"},
            new int[] {1},
            new int[] {R.layout.include_title_bar_white});
    sViewsWithIds = new SparseIntArray();
    // Three of these ids come from com.jallenia.ad.R, not the app's R. Each index here must match the
    // bindings index the private constructor casts for that view.
    sViewsWithIds.put(com.jallenia.ad.R.id.iv_app_icon, 2);
    sViewsWithIds.put(com.jallenia.ad.R.id.tv_app_name, 3);
    sViewsWithIds.put(R.id.tv_user_agreement, 4);
    sViewsWithIds.put(R.id.tv_privacy_agreement, 5);
    sViewsWithIds.put(R.id.tv_personal_info, 6);
    sViewsWithIds.put(R.id.tv_sdk_list, 7);
    sViewsWithIds.put(com.jallenia.ad.R.id.tv_app_version, 8);
    sViewsWithIds.put(R.id.tv_channel, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the filled ten-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives the title-bar binding observer slot 0, which case 0 in
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (com.dramero.alarmclock.databinding.IncludeTitleBarWhiteBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.allen.library.shape.ShapeTextView) bindings[6]
        , (com.allen.library.shape.ShapeTextView) bindings[5]
        , (com.allen.library.shape.ShapeTextView) bindings[7]
        , (com.allen.library.shape.ShapeTextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag marks the root as belonging to this
    // binding.
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, leaves only flag 1 set, so hasPendingBindings reports true and
        // the next executeBindings pass runs.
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
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, since this layout declares no variables.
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
    // Only a whole-object change (BR._all) marks flag 0 dirty; any other field id returns false
    // and triggers no rebind.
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
      // Flags are cleared under the lock before the nested binding runs, so a title-bar change
      // raised meanwhile sets a new bit instead of being wiped.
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
