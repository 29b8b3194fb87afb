/*
 * Binds the mine tab layout, which has ten id'd views and no bound expressions. The public
 * constructor fills an eleven-slot array through mapBindings, and the private one casts each slot
 * into the superclass fields and keeps the LinearLayout root from slot 0. invalidateAll then
 * schedules a rebind, whose executeBindings only clears mDirtyFlags.
 */
package com.dramero.alarmclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alarmclock.customdesktop.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are the indexes the private constructor reads; tv_filling_number at 10 is
    // the highest.
    sViewsWithIds.put(R.id.v_status_bar, 1);
    sViewsWithIds.put(R.id.ll_feedback, 2);
    sViewsWithIds.put(R.id.stv0, 3);
    sViewsWithIds.put(R.id.ll_service, 4);
    sViewsWithIds.put(R.id.ll_compass, 5);
    sViewsWithIds.put(R.id.ll_watcher, 6);
    sViewsWithIds.put(R.id.ll_countdown, 7);
    sViewsWithIds.put(R.id.ll_about_us, 8);
    sViewsWithIds.put(R.id.view_ad, 9);
    sViewsWithIds.put(R.id.tv_filling_number, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count is 11 slots: the root at 0 plus indexes 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order: llAboutUs comes first from slot
    // 8, then llCompass from slot 5, and so on.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (com.allen.library.shape.ShapeTextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[1]
        , (android.widget.FrameLayout) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and every id and value, null included, is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
