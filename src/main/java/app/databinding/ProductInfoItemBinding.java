/*
 * Concrete binding for a product info item layout that declares no variables, so it only maps
 * views and tracks pending state. mapBindings fills a four-slot array: slot 0 is the root
 * ConstraintLayout, and slots 1 to 3 are the thumbnail view, the info view and the click area,
 * found by resource id. These are passed to the FeedProductBinding constructor. Slot 2 is passed
 * for two parameters, so those two fields hold the same ProductInfoView01. invalidateAll and
 * executeBindings only set and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductInfoItemBinding extends FeedProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers given to put are array slots, not view ids; they must match the
        // bindings[...] indices used in the private constructor.
        sViewsWithIds.put(AppResources.id.product_image, 1);
        sViewsWithIds.put(AppResources.id.product_item_info, 2);
        sViewsWithIds.put(AppResources.id.layout_click_area, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 covers the root at index 0 plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01) bindings[1]
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been read, since the root has no binding
        // expressions to update.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit, so hasPendingBindings is true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing anything, as this layout has no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; the pass only clears the flag so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
