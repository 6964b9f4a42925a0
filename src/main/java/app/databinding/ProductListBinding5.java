/*
 * Concrete binding whose root ConstraintLayout includes a view_common_loading layout; it maps
 * seven slots into the ProductOtherItemListBinding2 fields. It binds no variables of its own, so
 * its job is tracking whether it or the included binding needs a rebind. invalidateAll and
 * onFieldChange set dirty bits, hasPendingBindings checks them and the included binding, and
 * executeBindings clears them and runs the included binding's pending work. Lifecycle owner
 * changes are passed down to the included binding as well.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductListBinding5 extends ProductOtherItemListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. Slot 0, the root, holds one include whose binding lands at index 1,
        // which is why index 1 is cast to CommonLoadingBinding below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_loading"},
            new int[] {1},
            new int[] {AppResources.layout.view_common_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.title, 2);
        sViewsWithIds.put(AppResources.id.product_cnt, 3);
        sViewsWithIds.put(AppResources.id.btn_close, 4);
        sViewsWithIds.put(AppResources.id.item_list, 5);
        sViewsWithIds.put(AppResources.id.refresh_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 is set when the included binding reports a change, and 0x2 by invalidateAll.
     * Starting at -1 marks every bit dirty before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ProductListBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which
        // onFieldChange routes to onLoadingChanged.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (CommonLoadingBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.velbenor.cjmall.main.component.module.component.error.CommonErrorView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the included binding as a child, so its rebind requests are handled through
        // this parent.
        setContainedBinding(this.errorBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, since executeBindings only runs what that
        // binding already has pending.
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBinding.hasPendingBindings()) {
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
        errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((CommonLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(CommonLoadingBinding ErrorBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the dirty bit; any other id is reported back as unhandled.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorBinding);
    }
}
