/*
 * Binds a product info block: two benefit lines, a name, a sale status, customer and sale prices,
 * and a benefit area. The static map gives fourteen view ids slots 1 to 14, and mapBindings builds
 * a fifteen-entry array with the root at 0. The constructor then passes each slot to the
 * superclass field in the superclass's parameter order. No variables or observed fields exist.
 * invalidateAll sets one dirty bit, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class ProductBenefitBinding3 extends DropProductInfoSubBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // These slot numbers must match the indexes cast in the private constructor. Changing one
        // side requires changing the other.
        viewIdMap.put(AppResources.id.root_layout_product_benefit, 1);
        viewIdMap.put(AppResources.id.tv_product_benefit1, 2);
        viewIdMap.put(AppResources.id.layout_product_benefit2, 3);
        viewIdMap.put(AppResources.id.tv_product_benefit2, 4);
        viewIdMap.put(AppResources.id.item_nm, 5);
        viewIdMap.put(AppResources.id.tv_sale_status, 6);
        viewIdMap.put(AppResources.id.customer_price_layout, 7);
        viewIdMap.put(AppResources.id.label, 8);
        viewIdMap.put(AppResources.id.rate, 9);
        viewIdMap.put(AppResources.id.customer_price, 10);
        viewIdMap.put(AppResources.id.price_unit, 11);
        viewIdMap.put(AppResources.id.sale_price, 12);
        viewIdMap.put(AppResources.id.benefit_layout, 13);
        viewIdMap.put(AppResources.id.benefit, 14);
    }

    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ProductBenefitBinding3(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 covers the root at index 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private ProductBenefitBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. bindings[14] (benefit)
        // comes first, and the root, bindings[0], comes eighth. Swapping a cast here puts a view
        // in the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
        );
        // discountLayout holds bindings[0], the root, so this clears the root's tag before the
        // binding is stored on it.
        this.discountLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial -1L already marks everything dirty. This replaces it with the single
                // bit 0x1, which is still nonzero, so bindings stay pending until the pass runs.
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
            // Clearing is the whole pass. No view is set from data here, so the views show only
            // what other code assigns to them directly.
            mDirtyFlags = 0;
        }
    }
}
