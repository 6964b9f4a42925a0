/*
 * Concrete binding for a card layout that holds a product thumbnail and a product info view, with
 * no bound data. The constructor finds the views through mapBindings, passes them to the parent
 * and clears the root tag. Rebinds only reset the dirty flag and write nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductThumbBinding3 extends ProductDetailRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The thumbnail goes to slot 1 and the info view to slot 2; the card root takes slot 0
        // through its layout tag.
        sViewsWithIds.put(AppResources.id.product_thumb, 1);
        sViewsWithIds.put(AppResources.id.product_info, 2);
    }
    private final androidx.cardview.widget.CardView cardView;
    private long mDirtyFlags = -1L;

    public ProductThumbBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductThumbBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the info view (slot 2, cast to ProductInfoView02A) before the thumbnail
        // (slot 1), so the indexes here follow the map above and not the argument order.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02A) bindings[2]
            , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the lookup tag that mapBindings used to find the card root.
        this.cardView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
            // Stores nothing and reports any variable id as set.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state started by invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
