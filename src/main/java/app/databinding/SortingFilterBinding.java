/*
 * Binds a filter sheet layout whose loading area is an included view_common_loading layout,
 * exposed as scheduleFilterView. The binding has one local field, for the included binding, and
 * two dirty bits: 0x1L when that binding reports a whole-object change through onFieldChange, and
 * 0x2L from invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the included binding. As a result, the child is invalidated,
 * checked, given the owner and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.R;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;

public class SortingFilterBinding extends ScheduleFilterViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11-slot bindings array; setIncludes records that the view in slot 0
        // contains one include, view_common_loading, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_loading"},
            new int[] {1},
            new int[] {R.layout.view_common_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.category_tab, 4);
        sViewsWithIds.put(R.id.filter_list, 5);
        sViewsWithIds.put(R.id.refresh_view, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.selected_list, 8);
        sViewsWithIds.put(R.id.refresh_btn, 9);
        sViewsWithIds.put(R.id.apply_btn, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SortingFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SortingFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one slot that tracks the included loading binding as
        // field 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[8]
            , (CommonErrorView) bindings[6]
            , (TextView) bindings[10]
            , (CardView) bindings[7]
            , (AppCompatImageButton) bindings[3]
            , (SortingTabRecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (CommonLoadingBinding) bindings[1]
            , (LinearLayout) bindings[9]
            , (CommonErrorView) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            );

        // initialize
        setContainedBinding(scheduleFilterView);
        // The setContainedBinding call above makes the included binding's rebind requests go
        // through this binding.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


        @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
                    // Invalidating the child as well means both this layout and the included one
                    // are re-evaluated on the next pass.
                    scheduleFilterView.invalidateAll();
                requestRebind();
    }

            @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (scheduleFilterView.hasPendingBindings()) {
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
        // Passes the same owner to the included binding, so both observe lifecycle-aware data
        // under one owner.
        scheduleFilterView.setLifecycleOwner(lifecycleOwner);
    }
        // Field id 0 means the whole included loading binding changed.
        private boolean onLoadingBindingChange(CommonLoadingBinding LoadingBinding, int fieldId) {
            // Returning true tells ViewDataBinding that the change needs a rebind; any other
            // fieldId is ignored and returns false.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the included loading binding, has a handler; every other id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onLoadingBindingChange((CommonLoadingBinding) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's own pending bindings as part of this pass,
        // after this binding's flags are cleared.
        executeBindingsOn(scheduleFilterView);
    }
}
