/*
 * Concrete CommonItemInfoHorizontalBinding with no data variables: it maps the layout's views
 * once, passes them to the parent constructor, and keeps only a dirty flag. sViewsWithIds gives
 * each view id a slot in the array that mapBindings fills. Slot 0 is the root, so 18 ids plus the
 * root make 19 slots. Since nothing is bound, executeBindings only clears the flag, while
 * invalidateAll and hasPendingBindings set and test it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProductItemBindingImpl extends CommonItemInfoHorizontalBinding  {

    /**
     * No included layouts, so mapBindings resolves only the root and the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. The values must stay within 1
     * to 18 to fit the 19-element array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velbenor.AppResources.id.item_nm, 1);
        sViewsWithIds.put(com.velbenor.AppResources.id.customer_price_layout, 2);
        sViewsWithIds.put(com.velbenor.AppResources.id.label, 3);
        sViewsWithIds.put(com.velbenor.AppResources.id.rate, 4);
        sViewsWithIds.put(com.velbenor.AppResources.id.customer_price, 5);
        sViewsWithIds.put(com.velbenor.AppResources.id.price_unit, 6);
        sViewsWithIds.put(com.velbenor.AppResources.id.sale_price, 7);
        sViewsWithIds.put(com.velbenor.AppResources.id.single_label, 8);
        sViewsWithIds.put(com.velbenor.AppResources.id.order_count, 9);
        sViewsWithIds.put(com.velbenor.AppResources.id.comment_layout, 10);
        sViewsWithIds.put(com.velbenor.AppResources.id.comment_icon, 11);
        sViewsWithIds.put(com.velbenor.AppResources.id.avg_score, 12);
        sViewsWithIds.put(com.velbenor.AppResources.id.review_count, 13);
        sViewsWithIds.put(com.velbenor.AppResources.id.benefit_layout, 14);
        sViewsWithIds.put(com.velbenor.AppResources.id.benefit1, 15);
        sViewsWithIds.put(com.velbenor.AppResources.id.benefit2, 16);
        sViewsWithIds.put(com.velbenor.AppResources.id.benefit3, 17);
        sViewsWithIds.put(com.velbenor.AppResources.id.brand_nm, 18);
    }

    public ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the array size: slot 0 for the root and slots 1 to 18 for the ids above. Adding an
        // id without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index, and the order must match the parent constructor's
        // parameters. For example, bindings[12], the avg_score view, goes first, and slot 0, the
        // root, is passed twelfth as a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the plain tag left on the root after mapping; setRootTag then records this
        // binding on the root view so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which here only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so clearing the flag is the whole pass;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
