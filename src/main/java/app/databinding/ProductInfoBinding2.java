/*
 * Maps a 37-slot product-info layout onto the many view fields of ProductInfoSwipeBinding, built
 * through mapBindings from the id table and binding tags. Slot 0 is the LinearLayout root, and
 * slots 1 to 36 come from view ids such as price, label, review, badge and tooltip views. No
 * variables are bound, so the dirty-flag methods only record that a rebind is pending, and
 * executeBindings clears that record. Construction ends with invalidateAll, so a first rebind is
 * requested for every instance.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductInfoBinding2 extends ProductInfoSwipeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 20 use ids from AppResources and slots 21 to 36 use ids from com.velbenor.R.
        // Each slot index must be unique and below the 37 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.broadcast_info_view, 1);
        sViewsWithIds.put(AppResources.id.item_nm, 2);
        sViewsWithIds.put(AppResources.id.customer_price_layout, 3);
        sViewsWithIds.put(AppResources.id.label, 4);
        sViewsWithIds.put(AppResources.id.rate, 5);
        sViewsWithIds.put(AppResources.id.customer_price, 6);
        sViewsWithIds.put(AppResources.id.price_unit, 7);
        sViewsWithIds.put(AppResources.id.price_tooltip, 8);
        sViewsWithIds.put(AppResources.id.sale_price, 9);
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
        // From here on the ids come from com.velbenor.R. If the layout lacks a view with one of
        // these ids, its slot stays null and the matching parent field receives null.
        sViewsWithIds.put(com.velbenor.R.id.badge_image, 21);
        sViewsWithIds.put(com.velbenor.R.id.badge_layout, 22);
        sViewsWithIds.put(com.velbenor.R.id.bottom_layout, 23);
        sViewsWithIds.put(com.velbenor.R.id.bottom_tool_tip_view, 24);
        sViewsWithIds.put(com.velbenor.R.id.coupon_text, 25);
        sViewsWithIds.put(com.velbenor.R.id.delivery_text, 26);
        sViewsWithIds.put(com.velbenor.R.id.icon_image, 27);
        sViewsWithIds.put(com.velbenor.R.id.option_layout, 28);
        sViewsWithIds.put(com.velbenor.R.id.original_price_text, 29);
        sViewsWithIds.put(com.velbenor.R.id.price_text, 30);
        sViewsWithIds.put(com.velbenor.R.id.rate_text, 31);
        sViewsWithIds.put(com.velbenor.R.id.review_text, 32);
        sViewsWithIds.put(com.velbenor.R.id.sale_price_text, 33);
        sViewsWithIds.put(com.velbenor.R.id.seller_text, 34);
        sViewsWithIds.put(com.velbenor.R.id.subtitle_text, 35);
        sViewsWithIds.put(com.velbenor.R.id.title_text, 36);
    }

    public ProductInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is one more than the highest slot index, 36, so every index in sViewsWithIds fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ProductInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // slot 36 and the fifth is slot 9. Slots 3, 5, 6, 9 and 20 are each passed twice, so two
        // parent fields refer to one view object, and a change made through either shows through
        // both. Each cast throws ClassCastException at construction if the view at that slot has
        // another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (com.velbenor.cjmall.common.view.info.CommonToolTipView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (com.velbenor.cjmall.module.common.compoent.item.component.flag.attribute.ProductAttributeComponent) bindings[20]
            , (com.velbenor.cjmall.module.common.compoent.item.component.flag.attribute.ProductAttributeComponent) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (com.velbenor.cjmall.module.common.compoent.item.component.flag.basic.ProductBasicComponent) bindings[13]
            , (com.velbenor.cjmall.module.common.compoent.item.component.flag.benefit.ProductBenefitComponent) bindings[14]
            , (com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastInfoView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (com.velbenor.cjmall.common.view.info.CommonToolTipView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.velbenor.cjmall.common.view.info.CommonToolTipView) bindings[12]
            );
        // Clears the tag on deliveryLayout, a parent field, then tags root with this binding so it
        // can be found from the view.
        this.deliveryLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value; the all-ones value from the field initializer does
                // not survive construction, because the constructor calls this method.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 was passed to the parent, so no observable fields are registered and
        // none can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only resets the flags under the lock, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
