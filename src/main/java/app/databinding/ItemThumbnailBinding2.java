/*
 * Concrete binding for a thumbnail listing item that wires views but writes no data to them. The
 * constructor lets mapBindings fill a five-slot array from the root: slot 0 is the root layout and
 * slots 1 to 4 come from the id-to-index table, and these views are passed up to
 * PurpleDotListingBinding. mDirtyFlags marks pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public class ItemThumbnailBinding2 extends PurpleDotListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, so the size of 5 passed to
        // mapBindings must exceed the largest index here, 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.item_thumbnail_layout, 1);
        sViewsWithIds.put(AppResources.id.item_thumbnail, 2);
        sViewsWithIds.put(AppResources.id.item_info, 3);
        sViewsWithIds.put(com.velbenor.R.id.thumb_view, 4);
    }

    @NonNull
    private final RadiusConstraintLayout itemThumbnailLayout;

    /**
     * Starts at -1, so every bit is set and the binding counts as pending before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemThumbnailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemThumbnailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (ProductInfoView03) bindings[3]
                , (ProductInfoView03) bindings[3]
                , (ProductThumView06) bindings[2]
                , (RadiusConstraintLayout) bindings[1]
        );
        this.itemThumbnailLayout = (RadiusConstraintLayout) bindings[0];
        // Clears the data-binding tag on this view once it has been found. setRootTag then stores
        // this binding on the root so it can be looked up from the view.
        this.itemThumbnailLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
