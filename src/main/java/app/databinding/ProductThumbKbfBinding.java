/*
 * Binds a ConstraintLayout root holding a ProductThumView01, a ProductKBFView, a ProductInfoView01
 * and a second ConstraintLayout, passing eight references to the superclass. Slots 1, 2 and 3 are
 * each passed twice, so two superclass fields share each of those views. With no variables,
 * rebinding only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

public class ProductThumbKbfBinding extends RowContentMuntItem02UnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.thumbnail_view, 1);
        sViewsWithIds.put(AppResources.id.view_kbf, 2);
        sViewsWithIds.put(AppResources.id.item_view, 3);
        // This id is read from com.velbenor.R, not AppResources; it must equal the id on the
        // container view in the layout for slot 4 to be filled.
        sViewsWithIds.put(com.velbenor.R.id.container, 4);
    }

    private long dirtyFlags = -1L;

    public ProductThumbKbfBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductThumbKbfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order expected by the superclass: slots 2, 1, 3, 4, 0, then 3, 1 and 2 again. A view
        // whose type differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (ProductKBFView) bindings[2]
                , (ProductThumView01) bindings[1]
                , (ProductInfoView01) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ProductInfoView01) bindings[3]
                , (ProductThumView01) bindings[1]
                , (ProductKBFView) bindings[2]
        );
        // Resets the itemRoot tag, then setRootTag tags root with this binding so it can be found
        // from the view.
        this.itemRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending; the initial -1 already counts before invalidateAll runs.
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
