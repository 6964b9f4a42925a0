/*
 * Binds a product price block: name, customer price row, label, rate, price unit, sale price and a
 * single label. Eight ids fill slots 1 to 8, the root is slot 0, and the constructor passes all
 * nine views to the superclass in its parameter order. Nothing is observed and no variables exist,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class ProductPriceBinding extends MobileLiveItemInfoBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(AppResources.id.item_nm, 1);
        viewIdMap.put(AppResources.id.customer_price_layout, 2);
        viewIdMap.put(AppResources.id.label, 3);
        viewIdMap.put(AppResources.id.rate, 4);
        viewIdMap.put(AppResources.id.customer_price, 5);
        viewIdMap.put(AppResources.id.price_unit, 6);
        viewIdMap.put(AppResources.id.sale_price, 7);
        viewIdMap.put(AppResources.id.single_label, 8);
    }

    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ProductPriceBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ProductPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Not slot order. customer_price (slot 5) comes first, customer_price_layout (slot 2)
        // second and the root (slot 0) fourth, matching the superclass parameters.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
        );
        // couponContainer holds slot 0, the root, whose layout tag is cleared before setRootTag
        // stores the binding.
        this.couponContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One nonzero bit is enough to make hasPendingBindings true until executeBindings
                // runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // True for every id, with nothing stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag. No view is updated from data.
            mDirtyFlags = 0;
        }
    }
}
