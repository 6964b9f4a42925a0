/*
 * Binds a product item layout with a root ConstraintLayout, an item image and an item info view,
 * with no includes, variables or observable fields. mapBindings locates the views in a 3-slot
 * array, which the private constructor passes straight to the parent. A single dirty bit is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductItemBinding19 extends ProductItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // product_image goes to slot 1 (CommonItemImage) and product_info to slot 2
        // (CommonItemInfoType03); slot 0 is the root.
        sViewIds = new SparseIntArray();
        sViewIds.put(AppResources.id.product_image, 1);
        sViewIds.put(AppResources.id.product_info, 2);
    }

    public ProductItemBinding19(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match index 0 plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }
    private ProductItemBinding19(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots, and the root is passed first as a ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[1]
            , (com.velbenor.cjmall.module.view.CommonItemInfoType03) bindings[2]
            );
        // Clears the tag mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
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
            // Resetting the flag is the whole pass, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
