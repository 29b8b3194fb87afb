/*
 * Connects the float-clock layout to ActivityFloatClockBinding. A static id table assigns each of
 * eighteen views a slot in the twenty-entry array that mapBindings fills, and the private
 * constructor casts those slots into the parent's fields. The included title bar is the single
 * observed field: its changes set dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * clears both and then runs the include's pending bindings. Lifecycle owner and pending-state
 * queries are forwarded to the include as well.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alarmclock.customdesktop.R;

public class ActivityFloatClockBindingImpl extends ActivityFloatClockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 for the ConstraintLayout root, 1 for include_title_bar, and 2 to 19 for
        // the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Uses the non-white title bar layout, so slot 1 is cast to IncludeTitleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {com.alarmclock.customdesktop.R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_display, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.sllTheme, 4);
        sViewsWithIds.put(R.id.sclAnimal, 5);
        // Theme options take slot pairs: llCheckN sits at 6 + 2N and tvThemeTimeN at 7 + 2N, so
        // option 3 uses slots 12 and 13.
        sViewsWithIds.put(R.id.llCheck0, 6);
        sViewsWithIds.put(R.id.tvThemeTime0, 7);
        sViewsWithIds.put(R.id.llCheck1, 8);
        sViewsWithIds.put(R.id.tvThemeTime1, 9);
        sViewsWithIds.put(R.id.llCheck2, 10);
        sViewsWithIds.put(R.id.tvThemeTime2, 11);
        sViewsWithIds.put(R.id.llCheck3, 12);
        sViewsWithIds.put(R.id.tvThemeTime3, 13);
        sViewsWithIds.put(R.id.llCheck4, 14);
        sViewsWithIds.put(R.id.tvThemeTime4, 15);
        sViewsWithIds.put(R.id.llCheck5, 16);
        sViewsWithIds.put(R.id.tvThemeTime5, 17);
        sViewsWithIds.put(R.id.iv_ad, 18);
        sViewsWithIds.put(R.id.tvConfirm, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityFloatClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must match the IncludedLayouts size above and be one more than the highest slot,
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFloatClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (ivAd first, from slot 18), not slot
        // order. A slot cast to the wrong type throws ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[6]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[8]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[10]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[12]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[14]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dramero.alarmclock.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextClock) bindings[7]
            , (android.widget.TextClock) bindings[9]
            , (android.widget.TextClock) bindings[11]
            , (android.widget.TextClock) bindings[13]
            , (android.widget.TextClock) bindings[15]
            , (android.widget.TextClock) bindings[17]
            , (android.widget.TextClock) bindings[3]
            );
        // The root is a ConstraintLayout here, unlike the LinearLayout roots of the other screens
        // in this package.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is set here; the title bar is invalidated separately just after.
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
        // A pending change inside the title bar counts as pending for this binding too.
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
                // Local field 0 is the title bar; nothing else is observed, so other ids return
                // false.
                return onTitleBarBindingChanged((com.dramero.alarmclock.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarBindingChanged(com.dramero.alarmclock.databinding.IncludeTitleBarBinding TitleBarBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, and returning true makes the base class request a rebind;
            // other field ids change nothing.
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
            // Cleared before the nested pass, so a change raised during it is not lost.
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
