/*
 * Wraps a feed product image layout, a card holding a product thumbnail and a sold-out label, as a
 * LayoutFeedProductImageViewBinding. No variables are bound. The constructor maps four slots,
 * clears the root's tag and calls invalidateAll. The following executeBindings only clears the
 * single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public class ProductThumbBindingImpl extends LayoutFeedProductImageViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold the card, the thumbnail and the sold-out text, and slot 0 is the root.
        sViewsWithIds.put(AppResources.id.layout_image, 1);
        sViewsWithIds.put(AppResources.id.img_item, 2);
        sViewsWithIds.put(AppResources.id.txt_sold_out, 3);
    }
    private final ConstraintLayout mboundView0;

    public ProductThumbBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductThumbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ProductThumView06) bindings[2]
            , (CardView) bindings[1]
            , (TextView) bindings[3]
            );
        // The root ConstraintLayout is stored privately because the superclass constructor takes
        // no root view argument.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit pending, so hasPendingBindings stays true until the scheduled pass
        // runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views need updating. Clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
