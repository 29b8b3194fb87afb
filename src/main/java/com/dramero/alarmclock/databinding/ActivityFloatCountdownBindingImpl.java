/*
 * Builds the floating-countdown screen's binding from a ten-slot array that mapBindings fills
 * using the id table below. Slot 0 is the root LinearLayout, slot 1 the included white title bar,
 * and the slots feed the parent's nine view fields. The title bar is the only observed field, so
 * dirty tracking, lifecycle owner and pending checks come down to this binding's flag word plus
 * the include's own state. executeBindings only forwards to the include.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alarmclock.customdesktop.R;

public class ActivityFloatCountdownBindingImpl extends ActivityFloatCountdownBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 for the root, 1 for the title bar, and 2 through 9 for the views in the id
        // table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar_white"},
            new int[] {1},
            new int[] {com.alarmclock.customdesktop.R.layout.include_title_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_display_countdown, 2);
        sViewsWithIds.put(R.id.tv_display_countdown, 3);
        // This id comes from the com.jallenia.ad R class, not the app's own. It must hold the same
        // value as the tv_reset id in the layout, or slot 4 stays empty and tvReset is null.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_reset, 4);
        // Slots 4 and 5 both become ShapeTextView fields, tvReset and tvStartCountdown.
        sViewsWithIds.put(R.id.tv_start_countdown, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.ll_start, 7);
        sViewsWithIds.put(R.id.iv_ad, 8);
        sViewsWithIds.put(R.id.tv_start, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFloatCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 matches the IncludedLayouts size, one past the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFloatCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: flDisplayCountdown from slot 2, then ivAd from
        // slot 8, llStart from 7, and so on. The include always comes from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dramero.alarmclock.databinding.IncludeTitleBarWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.allen.library.shape.ShapeTextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Without this, the title bar's changes would never reach onFieldChange as local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full rebind; bit 0 is left for title-bar changes.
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
        // Either this binding's bits or the include's own pending work counts as pending.
        if (titleBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include sees the same owner as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Other local field ids cannot occur with a field count of 1 and fall through to
                // false.
                return onTitleBarBindingChanged((com.dramero.alarmclock.databinding.IncludeTitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarBindingChanged(com.dramero.alarmclock.databinding.IncludeTitleBarWhiteBinding TitleBarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a title-bar change; returning true asks the base class
                        // to rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock first, so changes raised while the include runs set fresh
            // bits.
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
