/*
 * Wires a product info layout to its binding without variables or expressions: a LinearLayout root
 * holding name, price, label, tooltip, flag, review and count views. The constructor has
 * mapBindings collect 21 views by id into an array and casts each slot to its view type in the
 * order the superclass constructor expects. It then tags the root and marks the binding dirty.
 * executeBindings only clears that mark, so this class never writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public class ProductItemInfoBinding extends ProductInfoSwipeBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id gets its own slot from 1 to 20, and slot 0 is the root, hence 21 slots in
        // mapBindings. Adding a view means adding an entry here, raising that count, and adding a
        // cast at the matching position in the constructor call below.
        viewIdMap.put(R.id.broad_schedule, 1);
        viewIdMap.put(R.id.item_nm, 2);
        viewIdMap.put(R.id.sale_price, 3);
        viewIdMap.put(R.id.customer_price_layout, 4);
        viewIdMap.put(R.id.label, 5);
        viewIdMap.put(R.id.rate, 6);
        viewIdMap.put(R.id.customer_price, 7);
        viewIdMap.put(R.id.price_unit, 8);
        viewIdMap.put(R.id.price_tooltip, 9);
        viewIdMap.put(R.id.single_label_layout, 10);
        viewIdMap.put(R.id.single_label, 11);
        viewIdMap.put(R.id.single_label_tooltip, 12);
        viewIdMap.put(R.id.basic_flag_layout, 13);
        viewIdMap.put(R.id.benefit_layout, 14);
        viewIdMap.put(R.id.review_layout, 15);
        viewIdMap.put(R.id.review_icon, 16);
        viewIdMap.put(R.id.avg_score, 17);
        viewIdMap.put(R.id.review_count, 18);
        viewIdMap.put(R.id.order_count, 19);
        viewIdMap.put(R.id.attribute_layout, 20);
    }

    public ProductItemInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIdMap));
    }
    private ProductItemInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // first argument is slot 20, attribute_layout, and the second is slot 17, avg_score. Many
        // slots share the TextView or LinearLayout type, so a swapped index still compiles but
        // binds the wrong view. A mismatched type fails with ClassCastException when the binding
        // is constructed.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.module.common.compoent.item.component.flag.attribute.ProductAttributeComponent) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (com.velbenor.cjmall.module.common.compoent.item.component.flag.basic.ProductBasicComponent) bindings[13]
            , (com.velbenor.cjmall.module.common.compoent.item.component.flag.benefit.ProductBenefitComponent) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (com.velbenor.cjmall.common.view.info.CommonToolTipView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.velbenor.cjmall.common.view.info.CommonToolTipView) bindings[12]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit 0x1 keeps hasPendingBindings true from construction until
                // the first executeBindings.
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
