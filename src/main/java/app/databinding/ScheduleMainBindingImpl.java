/*
 * Concrete ScheduleMainBinding2 with no variables. It resolves a RelativeLayout root, a
 * ScheduleMainView, a floating ConstraintLayout, two TextViews and a LottieAnimationView, and
 * hands them to the parent constructor. Its dirty flag only drives the rebind cycle;
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ScheduleMainBindingImpl extends ScheduleMainBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velbenor.AppResources.id.scheduleMainView, 1);
        sViewsWithIds.put(com.velbenor.AppResources.id.floatingLiveSchedule, 2);
        sViewsWithIds.put(com.velbenor.AppResources.id.tvLive, 3);
        sViewsWithIds.put(com.velbenor.AppResources.id.mlc_ic_pop_up_eq, 4);
        sViewsWithIds.put(com.velbenor.AppResources.id.tvOnAir, 5);
    }

    public ScheduleMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 plus the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScheduleMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters, not slot order. For example, slot 2,
        // floatingLiveSchedule, goes first, and the root at slot 0 goes second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.velbenor.cjmall.schedule.view.ScheduleMainView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // relativeLayout holds slot 0, the root, so this clears the root's plain tag before
        // setRootTag stores the binding.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag in use, which makes hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero ends the pending state; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
