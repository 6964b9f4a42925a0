/*
 * Concrete binding for a product row with a thumbnail, a rank, product info and a review area. It
 * builds its view array with mapBindings, hands six views to the ProductItemBinding5 superclass,
 * and keeps the root layout itself. Pending work is tracked in mDirtyFlags under
 * synchronized(this). The constructor ends with invalidateAll, whose scheduled executeBindings
 * only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03;

public class ProductInfoThumbBinding extends ProductItemBinding5 {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so the binding reports pending work until executeBindings first clears it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(AppResources.id.thumbnail_image, 1);
        sViewsWithIds.put(AppResources.id.rank_text, 2);
        sViewsWithIds.put(AppResources.id.product_info, 3);
        sViewsWithIds.put(AppResources.id.review_layout, 4);
        sViewsWithIds.put(AppResources.id.review_text, 5);
        sViewsWithIds.put(AppResources.id.review_flag, 6);
    }

    public ProductInfoThumbBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true; requestRebind then schedules
            // executeBindings, which resets it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private ProductInfoThumbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass constructor's order, not in slot order. For example,
        // product_info sits in slot 3 but is passed first, and thumbnail_image sits in slot 1 but
        // is passed last.
        super(bindingComponent, root, 0, ((ProductInfoView03) (bindings[3])), ((TextView) (bindings[2])), ((TextView) (bindings[6])), ((ConstraintLayout) (bindings[4])), ((TextView) (bindings[5])), ((ProductThumView03) (bindings[1])));
        this.rootLayout = ((ConstraintLayout) (bindings[0]));
        // The root is held here rather than in the superclass, and its tag is cleared after
        // mapping. setRootTag then stores this binding on the root view before invalidateAll runs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
