/*
 * Binds the delay-timer screen's layout to its views. A static id table assigns each view a slot
 * in the array that mapBindings fills, and the private constructor casts those slots into the
 * parent's fields. A single dirty-flag word decides whether a rebind is pending. The included
 * white title bar is the only nested binding and the only thing executeBindings touches, and it
 * follows this binding's invalidation, lifecycle owner and pending state.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alarmclock.customdesktop.R;

public class ActivityDelayTimerBindingImpl extends ActivityDelayTimerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root layout, 1 is the included title bar, and 2 through 8 are the
        // views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include hangs under the view in slot 0 and its binding lands in slot 1, which the
        // constructor casts to IncludeTitleBarWhiteBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar_white"},
            new int[] {1},
            new int[] {com.alarmclock.customdesktop.R.layout.include_title_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvMin, 4);
        sViewsWithIds.put(R.id.llRingtone, 5);
        sViewsWithIds.put(R.id.tvRingtone, 6);
        sViewsWithIds.put(R.id.tvReset, 7);
        sViewsWithIds.put(R.id.tvStart, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout2;

    public ActivityDelayTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before this() can pass its array, so the public constructor only
        // forwards. The 9 has to match the IncludedLayouts size, one past the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDelayTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the title bar, as local field 0.
        // Slots are passed in the parent constructor's parameter order, not slot order, so
        // bindings[5] comes first.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (com.dramero.alarmclock.databinding.IncludeTitleBarWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout marker mapBindings read, and setRootTag then
        // stores this binding on the root instead.
        this.rootLayout2.setTag(null);
        // Registers the title bar as local field 0 so its change notices reach onFieldChange;
        // without it the include would never mark this binding dirty.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones value from the declaration is replaced
        // by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only; any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // Checked outside the lock because the nested binding keeps its own flags.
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar registered by setContainedBinding; any other id
                // is not observed and yields false.
                return onTitleBarBindingChanged((com.dramero.alarmclock.databinding.IncludeTitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarBindingChanged(com.dramero.alarmclock.databinding.IncludeTitleBarWhiteBinding TitleBarBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which tells the base class to request a
            // rebind; other field ids are ignored.
            case 0: {
                synchronized(this) {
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
            // Flags are cleared before running the include, so a change arriving during the nested
            // pass sets a fresh bit instead of being wiped.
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
