/*
 * Binds a layout of twenty views located by id under a tagged root LinearLayout, with no variables
 * or observed fields. The constructor hands the cast views to the parent, clears one tag and
 * requests a pass. executeBindings only resets the dirty flags, so the views keep whatever other
 * code sets on them. The id table is built in a static initializer at the end of the class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ProductItemBinding extends CommonProductInfo2ColumnBinding  {

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-one slots: slot 0 is the tagged root and slots 1 to 20 come from sViewsWithIds.
        // That table is filled during class initialization, before any constructor runs, even
        // though it is declared last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the view in one slot, cast to the type the parent declares at that
        // position. The sequence must follow the parent constructor's parameter order, and
        // reordering the slots or the id table would hand views to the wrong fields.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.common.view.info.CommonToolTipView) bindings[12], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15], (android.widget.ImageView) bindings[16], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[7]
            , (com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastInfoView) bindings[1], (com.velbenor.cjmall.module.common.compoent.item.component.flag.benefit.ProductBenefitComponent) bindings[14]
            , (com.velbenor.cjmall.module.common.compoent.item.component.flag.basic.ProductBasicComponent) bindings[13], (android.widget.TextView) bindings[17], (com.velbenor.cjmall.module.common.compoent.item.component.flag.attribute.ProductAttributeComponent) bindings[20]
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
            , (com.velbenor.cjmall.common.view.info.CommonToolTipView) bindings[12]);
        // Only secondLayout has its tag cleared, and setRootTag then ties the root to this
        // binding.
        this.secondLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full invalidate.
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

    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because the parent was given 0 local observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, and nothing else happens in this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are layout ids and values are slot indexes into the mapBindings array, so every
        // index must stay below the 21 slots sized in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velbenor.AppResources.id.broadcast_info_view, 1);
        sViewsWithIds.put(com.velbenor.AppResources.id.item_nm, 2);
        sViewsWithIds.put(com.velbenor.AppResources.id.sale_price, 3);
        sViewsWithIds.put(com.velbenor.AppResources.id.customer_price_layout, 4);
        sViewsWithIds.put(com.velbenor.AppResources.id.label, 5);
        sViewsWithIds.put(com.velbenor.AppResources.id.rate, 6);
        sViewsWithIds.put(com.velbenor.AppResources.id.customer_price, 7);
        sViewsWithIds.put(com.velbenor.AppResources.id.price_unit, 8);
        sViewsWithIds.put(com.velbenor.AppResources.id.price_tooltip, 9);
        sViewsWithIds.put(com.velbenor.AppResources.id.single_label_layout, 10);
        sViewsWithIds.put(com.velbenor.AppResources.id.single_label, 11);
        sViewsWithIds.put(com.velbenor.AppResources.id.single_label_tooltip, 12);
        sViewsWithIds.put(com.velbenor.AppResources.id.basic_flag_layout, 13);
        sViewsWithIds.put(com.velbenor.AppResources.id.benefit_layout, 14);
        sViewsWithIds.put(com.velbenor.AppResources.id.review_layout, 15);
        sViewsWithIds.put(com.velbenor.AppResources.id.review_icon, 16);
        sViewsWithIds.put(com.velbenor.AppResources.id.avg_score, 17);
        sViewsWithIds.put(com.velbenor.AppResources.id.review_count, 18);
        sViewsWithIds.put(com.velbenor.AppResources.id.order_count, 19);
        sViewsWithIds.put(com.velbenor.AppResources.id.attribute_layout, 20);
    }
}
