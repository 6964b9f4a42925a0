/*
 * Concrete binding for a product information layout. Its constructor maps 21 view slots from the
 * layout and hands them, cast to their widget types, to the superclass constructor. No data is
 * bound to the views here. setVariable reports success for any id without storing anything, and
 * executeBindings only clears the dirty flag. The single flag set by invalidateAll does no more
 * than make the first pending-binding pass run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductItemBinding3 extends ProductInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills. Slots 1 to 20 come from this
        // table, and slot 0 is left to the layout's root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velbenor.AppResources.id.broadcast_info_view, 1);
        sViewsWithIds.put(com.velbenor.AppResources.id.item_nm, 2);
        sViewsWithIds.put(com.velbenor.AppResources.id.customer_price_layout, 3);
        sViewsWithIds.put(com.velbenor.AppResources.id.label, 4);
        sViewsWithIds.put(com.velbenor.AppResources.id.rate, 5);
        sViewsWithIds.put(com.velbenor.AppResources.id.customer_price, 6);
        sViewsWithIds.put(com.velbenor.AppResources.id.price_unit, 7);
        sViewsWithIds.put(com.velbenor.AppResources.id.price_tooltip, 8);
        sViewsWithIds.put(com.velbenor.AppResources.id.sale_price, 9);
        sViewsWithIds.put(com.velbenor.AppResources.id.review_layout, 10);
        sViewsWithIds.put(com.velbenor.AppResources.id.review_icon, 11);
        sViewsWithIds.put(com.velbenor.AppResources.id.avg_score, 12);
        sViewsWithIds.put(com.velbenor.AppResources.id.review_count, 13);
        sViewsWithIds.put(com.velbenor.AppResources.id.order_count, 14);
        sViewsWithIds.put(com.velbenor.AppResources.id.single_label_layout, 15);
        sViewsWithIds.put(com.velbenor.AppResources.id.single_label, 16);
        sViewsWithIds.put(com.velbenor.AppResources.id.single_label_tooltip, 17);
        sViewsWithIds.put(com.velbenor.AppResources.id.basic_flag_layout, 18);
        sViewsWithIds.put(com.velbenor.AppResources.id.benefit_layout, 19);
        sViewsWithIds.put(com.velbenor.AppResources.id.attribute_layout, 20);
    }

    /**
     * All bits are set until the constructor's invalidateAll resets the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ProductItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 is one more than the highest slot index in sViewsWithIds, because the
        // array is indexed by those values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slots 3,
        // 5, 9, 16 and 17 are each passed to two parameters, so two superclass fields point at the
        // same view for each of them.
        super(bindingComponent, root, 0
                , (com.velbenor.cjmall.common.view.info.CommonToolTipView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (com.velbenor.cjmall.module.common.compoent.item.component.flag.attribute.ProductAttributeComponent) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (com.velbenor.cjmall.module.common.compoent.item.component.flag.basic.ProductBasicComponent) bindings[18]
                , (com.velbenor.cjmall.module.common.compoent.item.component.flag.benefit.ProductBenefitComponent) bindings[19]
                , (com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastInfoView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (com.velbenor.cjmall.common.view.info.CommonToolTipView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (com.velbenor.cjmall.common.view.info.CommonToolTipView) bindings[17]
        );
        // Removes the lookup tag mapBindings used for optionLayout. setRootTag then ties this
        // binding to root so it can be retrieved from the view.
        this.optionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. hasPendingBindings keeps returning true until executeBindings
            // zeroes it.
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
        // Returns true whatever the id, so a caller sees any variable as accepted even though
        // nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock. No view is changed, so the views keep whatever
        // state they were inflated with or later given.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
