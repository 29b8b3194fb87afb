/*
 * Binds the alarm tab layout, which has eighteen id'd views and no bound expressions. The public
 * constructor asks mapBindings to fill a nineteen-slot array using sViewsWithIds. The private
 * constructor casts each slot into the matching superclass field and keeps the LinearLayout root
 * from slot 0, and then invalidateAll schedules a rebind. With nothing to evaluate,
 * executeBindings only clears mDirtyFlags, and hasPendingBindings reports whether that flag is
 * still set.
 */
package com.dramero.alarmclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alarmclock.customdesktop.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot, and the private constructor reads slots by these numbers, so
    // renumbering here means reordering the casts there.
    sViewsWithIds.put(R.id.view_status_bar, 1);
    sViewsWithIds.put(R.id.tv_year, 2);
    sViewsWithIds.put(R.id.tv_time_long, 3);
    sViewsWithIds.put(R.id.cl_alarm_morning, 4);
    sViewsWithIds.put(R.id.tv_alarm_morning_name, 5);
    sViewsWithIds.put(R.id.tv_morning_time, 6);
    sViewsWithIds.put(R.id.iv_morning_ad, 7);
    sViewsWithIds.put(R.id.switch_alarm_morning, 8);
    sViewsWithIds.put(R.id.cl_alarm_night, 9);
    sViewsWithIds.put(R.id.tv_alarm_night_name, 10);
    sViewsWithIds.put(R.id.tv_night_time, 11);
    sViewsWithIds.put(R.id.iv_night_ad, 12);
    sViewsWithIds.put(R.id.switch_alarm_night, 13);
    sViewsWithIds.put(R.id.view_ad, 14);
    sViewsWithIds.put(R.id.tv_empty, 15);
    sViewsWithIds.put(R.id.recycler_view, 16);
    sViewsWithIds.put(R.id.fl_add, 17);
    sViewsWithIds.put(R.id.iv_add_ad, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is one more than the highest slot, which is 18 for iv_add_ad, with slot 0 left for the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked. The casts follow the superclass parameter
    // order, not slot order: clAlarmMorning comes first, from slot 4, because cl_alarm_morning
    // maps to 4.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[12]
        , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[16]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[14]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root so it can be
    // looked up from that view later.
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
