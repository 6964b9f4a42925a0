/*
 * Concrete binding for a product item layout that maps 21 child views plus the root LinearLayout
 * into a 22-slot array and passes them in one call to the ProductInfoSwipeColumnBinding
 * constructor. The argument order follows that constructor's parameters, not the slot numbers: for
 * example sale_price goes to slot 3, which is the 23rd cast argument. Slots 5, 6, 7 and 8 are each
 * passed for two parameters, so each pair of fields shares one TextView. The layout declares no
 * variables, so invalidateAll, setVariable and executeBindings only manage the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductItemBinding4 extends ProductInfoSwipeColumnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 21 come from this map, and slot 0 is left for the root, which
        // mapBindings finds by its tag.
        sViewsWithIds.put(AppResources.id.broadcast_info_view, 1);
        sViewsWithIds.put(AppResources.id.item_nm, 2);
        sViewsWithIds.put(AppResources.id.sale_price, 3);
        sViewsWithIds.put(AppResources.id.customer_price_layout, 4);
        sViewsWithIds.put(AppResources.id.label, 5);
        sViewsWithIds.put(AppResources.id.rate, 6);
        sViewsWithIds.put(AppResources.id.customer_price, 7);
        sViewsWithIds.put(AppResources.id.price_unit, 8);
        sViewsWithIds.put(AppResources.id.price_tooltip, 9);
        sViewsWithIds.put(AppResources.id.single_label_layout, 10);
        sViewsWithIds.put(AppResources.id.single_label, 11);
        sViewsWithIds.put(AppResources.id.single_label_tooltip, 12);
        sViewsWithIds.put(AppResources.id.basic_flag_layout, 13);
        sViewsWithIds.put(AppResources.id.benefit_layout, 14);
        sViewsWithIds.put(AppResources.id.review_layout, 15);
        sViewsWithIds.put(AppResources.id.review_icon, 16);
        sViewsWithIds.put(AppResources.id.avg_score, 17);
        sViewsWithIds.put(AppResources.id.review_count, 18);
        sViewsWithIds.put(AppResources.id.order_count, 19);
        sViewsWithIds.put(AppResources.id.attribute_layout, 20);
        // This entry is read from the R class rather than AppResources; its slot 21 is cast to a
        // ConstraintLayout in the constructor, so the view with that id must be one.
        sViewsWithIds.put(com.velbenor.R.id.option_layout, 21);
    }

    public ProductItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots covers the root at index 0 and the 21 ids above; a larger slot number in the
        // map would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout at that slot; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.velbenor.cjmall.module.common.compoent.item.component.flag.attribute.ProductAttributeComponent) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (com.velbenor.cjmall.module.common.compoent.item.component.flag.basic.ProductBasicComponent) bindings[13]
            , (com.velbenor.cjmall.module.common.compoent.item.component.flag.benefit.ProductBenefitComponent) bindings[14]
            , (com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastInfoView) bindings[1]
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
        // Only this view's binding tag is cleared here; the root's tag is handled by setRootTag.
        benefitLayout.setTag(null);
        setRootTag(root);
        // Marks one pending bit; with no expressions the next pass only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 outright, so whatever value the field held before is replaced.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and returns true without storing a value, because this binding has no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent with a concurrent
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
