/*
 * Binds a layout of a ProductInfoView02, a ProductThumView02 and a ProductKBFView under a
 * ConstraintLayout root to ProductHorizontalKbfBinding. Unlike the other bindings over this
 * superclass contract, the root is not passed up but kept in this class's own rootLayout field.
 * The constructor maps four views through mapBindings and sViewsWithIds, stores them, tags the
 * root and invalidates; with no variables, the dirty-flag methods only set, test and clear one bit
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductThumbInfoBinding2 extends ProductHorizontalKbfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.product_thum_view, 1);
        sViewsWithIds.put(AppResources.id.product_info_view, 2);
        sViewsWithIds.put(AppResources.id.view_kbf, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // State
    private long mDirtyFlags = -1L;
    public ProductThumbInfoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductThumbInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots in the order 2, 1, 3, so the info view comes first even
        // though the thumbnail holds the lower slot.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02) bindings[2]
            , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02) bindings[1]
            , (com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules an initial pass.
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
        // True is returned for every id and nothing is kept, as the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Resets the flag and nothing more, so hasPendingBindings turns false after this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
