/*
 * Concrete binding for the product advertising copy-tab layout, made of a LinearLayout root
 * exposed as container and a CustomRecyclerView found by id. Its single variable, product, is
 * accepted through setVariable under id 40 and stored by setProduct. setProduct sets no dirty bit,
 * and executeBindings only resets dirtyFlags, so no view is written from product in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.product.ProductAdvertisingModuleTabCopyView;
import com.velbenor.common.view.CustomRecyclerView;

public class ProductAdvertisingCopyTabBinding extends ProductAdvertisingTabCopyBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The recycler view's id maps to slot 1; slot 0 is the root.
        viewIdMap.put(AppResources.id.view_product_advertising_copy_tab_recycler_view, 1);
    }

    private long dirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public ProductAdvertisingCopyTabBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ProductAdvertisingCopyTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindingInfo) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindingInfo[0]
                , (CustomRecyclerView) bindingInfo[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2; any nonzero value makes hasPendingBindings return true until
            // executeBindings zeroes it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted; any other id leaves product unchanged and returns false.
        if (40 == variableId) {
            setProduct((ProductAdvertisingModuleTabCopyView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductAdvertisingModuleTabCopyView product) {
        // Stores the reference only; no rebind is requested here.
        this.product = product;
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
}
