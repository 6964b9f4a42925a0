/*
 * Connects the category filter screen's views to the fields of CategorySortingTabBinding and keeps
 * one included loading layout in step with it. The two static tables tell mapBindings where each
 * view goes in an eight-slot array. Slot 0 is the root, slot 1 is the included loading binding,
 * and slots 2 to 7 are views found by id. The private constructor casts those slots into the
 * superclass, then invalidateAll marks the binding dirty and asks for a rebind. A change reported
 * by the loading binding sets a dirty bit through onFieldChange. executeBindings clears the bits
 * and runs the loading binding's own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.common.view.CustomRecyclerView;

public class CategoryFilterBinding2 extends CategorySortingTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside root view index 0, and its binding is placed in bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_loading"},
            new int[] {1},
            new int[] {AppResources.layout.view_common_loading});
        // The slot numbers here must match the indices the private constructor casts, or a view
        // ends up in the wrong field or fails its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.top_divider, 2);
        sViewsWithIds.put(AppResources.id.category_list, 3);
        sViewsWithIds.put(AppResources.id.category_list_divider, 4);
        sViewsWithIds.put(AppResources.id.filter_list, 5);
        sViewsWithIds.put(AppResources.id.refresh_view, 6);
        sViewsWithIds.put(com.velbenor.R.id.sorting_view, 7);
    }

    public CategoryFilterBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: the root, the include and the six id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CategoryFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange handles as id 0 for the
        // loading binding.
        super(bindingComponent, root, 1
            , (com.velbenor.cjmall.main.view.MlcLiveMessagePopupView) bindings[7]
            , (CustomRecyclerView) bindings[3]
            , (View) bindings[4]
            , (CustomRecyclerView) bindings[5]
            , (CommonLoadingBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CommonErrorView) bindings[6]
            , (View) bindings[2]
            );
        // Registers the included binding as a child so its changes and lifecycle follow this one.
        setContainedBinding(this.loading);
        // Clears any tag the layout put on the root view before setRootTag stores this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this call only bit 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both are refreshed on the next pass.
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts, so this returns true if either
        // binding is dirty.
        if (loading.hasPendingBindings()) {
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
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading binding, is handled; any other id returns false and
        // changes no flag.
        switch (localFieldId) {
            case 0 :
                return onLoadingChange((CommonLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChange(CommonLoadingBinding Loading, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled; other ids leave the
        // flags as they were.
        switch (fieldId) {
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
            // Flags are cleared under the lock before binding, so a change reported during the
            // pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // No expressions are bound on this binding's own views, so the pass only forwards to the
        // included loading binding.
        ViewDataBinding.executeBindingsOn(loading);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Loading
        flag 1 (0x2L): null
    flag mapping end*/
}
