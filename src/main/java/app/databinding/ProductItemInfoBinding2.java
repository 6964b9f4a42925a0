/*
 * Connects an inflated horizontal item-info view tree to its root and seventeen id-tagged
 * children, and keeps a dirty flag for pending rebinds. mapBindings fills an eighteen-slot array,
 * and the private constructor casts those slots into the superclass fields. invalidateAll sets the
 * flag and requests a rebind, and executeBindings clears it without touching any view. No
 * variables or observable fields are involved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ProductItemInfoBinding2 extends CommonItemInfoHorizontalCustomBinding {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Slot numbers run 1 to 17, one per id, with slot 0 reserved for the root; each number must be
     * unique, or two ids would share one slot.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    
    static {
        viewIds.put(com.velbenor.AppResources.id.item_nm, 1);
        viewIds.put(com.velbenor.AppResources.id.sale_price, 2);
        viewIds.put(com.velbenor.AppResources.id.customer_price_layout, 3);
        viewIds.put(com.velbenor.AppResources.id.label, 4);
        viewIds.put(com.velbenor.AppResources.id.rate, 5);
        viewIds.put(com.velbenor.AppResources.id.customer_price, 6);
        viewIds.put(com.velbenor.AppResources.id.price_unit, 7);
        viewIds.put(com.velbenor.AppResources.id.single_label, 8);
        viewIds.put(com.velbenor.AppResources.id.order_count, 9);
        viewIds.put(com.velbenor.AppResources.id.comment_layout, 10);
        viewIds.put(com.velbenor.AppResources.id.comment_icon, 11);
        viewIds.put(com.velbenor.AppResources.id.avg_score, 12);
        viewIds.put(com.velbenor.AppResources.id.review_count, 13);
        viewIds.put(com.velbenor.AppResources.id.benefit_layout, 14);
        viewIds.put(com.velbenor.AppResources.id.benefit1, 15);
        viewIds.put(com.velbenor.AppResources.id.benefit2, 16);
        viewIds.put(com.velbenor.AppResources.id.brand_nm, 17);
    }
    
    // Dirty Flag
    private  long mDirtyFlags = -1L;
    
    public ProductItemInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // 18 is the root slot plus the seventeen id slots filled above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIds));
    }

    private ProductItemInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first argument takes slot 12, which the map above gives to avg_score. Most
        // arguments are TextView, so pairing a slot with the wrong parameter still compiles and
        // only shows up as text in the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                );
        // Clears the tag the binding library uses to find bound views, leaving the view's tag free
        // for other use.
        this.actionLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Must come after the superclass fields are set, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1; hasPendingBindings only tests for nonzero, so 1 is enough
            // to mark a rebind as pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Holds no variables, so every id is reported as set and nothing is kept.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field can call this with a real change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the rebind does, and hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
