/*
 * Binds the order detail layout. The constructor collects the root and eighteen id'd views into a
 * 19-slot array and passes them to OrderDetailBaseBinding. It then clears the root's lookup tag
 * and schedules a first rebind. No variables are declared and nothing is observed, so
 * executeBindings writes to no view and only resets the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class OrderDetailBinding extends OrderDetailBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 18 are assigned here. Slot 0 is the tagged root, which is why the array size
        // passed to mapBindings is 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.txt_title, 1);
        sViewsWithIds.put(AppResources.id.btn_close, 2);
        sViewsWithIds.put(AppResources.id.txt_date, 3);
        sViewsWithIds.put(AppResources.id.txt_order_number, 4);
        sViewsWithIds.put(AppResources.id.txt_buy_item_list, 5);
        sViewsWithIds.put(AppResources.id.txt_actual_payment_amount, 6);
        sViewsWithIds.put(AppResources.id.txt_empty_item, 7);
        sViewsWithIds.put(AppResources.id.recycler_item, 8);
        sViewsWithIds.put(AppResources.id.line_bottom, 9);
        sViewsWithIds.put(AppResources.id.txt_purchase_count, 10);
        sViewsWithIds.put(AppResources.id.txt_purchase_count_value, 11);
        sViewsWithIds.put(AppResources.id.txt_purchase_count_unit, 12);
        sViewsWithIds.put(AppResources.id.txt_purchase_amount_title, 13);
        sViewsWithIds.put(AppResources.id.txt_purchase_amount_value, 14);
        sViewsWithIds.put(AppResources.id.txt_purchase_amount_unit, 15);
        sViewsWithIds.put(AppResources.id.txt_actual_payment_amount_title, 16);
        sViewsWithIds.put(AppResources.id.txt_actual_payment_amount_value, 17);
        sViewsWithIds.put(AppResources.id.btn_confirm, 18);
    }

    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass parameter order, not slot order. For example, slot 2
        // (the close button) goes first, slot 0 (the root) third and slot 1 (the title) last. Most
        // are TextViews, so swapping two casts compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (com.velbenor.common.view.CustomRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clear the tag mapBindings used to locate the root, then record this binding on the root
        // view for DataBindingUtil.getBinding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit here. A nonzero value makes hasPendingBindings report work
            // until executeBindings runs.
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
            // Reports every id as handled without storing anything.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten by invalidateAll in the constructor. The initializer runs after the super call
     * and before that line.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
