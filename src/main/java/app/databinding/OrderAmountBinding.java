/*
 * Binds an order summary layout of labelled rows separated by divider lines, and hands the views
 * to its parent binding class. mapBindings fills a nine-slot array: slot 0 is the ConstraintLayout
 * root and slots 1 to 8 come from the id table below. The constructor passes the eight child views
 * up, keeps the root, and marks the binding dirty. executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class OrderAmountBinding extends PurchaseInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here are array indices. The nine slots requested from mapBindings cover 0
        // for the root plus these eight.
        sViewsWithIds.put(AppResources.id.txt_date, 1);
        sViewsWithIds.put(AppResources.id.line_date, 2);
        sViewsWithIds.put(AppResources.id.txt_order_number, 3);
        sViewsWithIds.put(AppResources.id.line_order_number, 4);
        sViewsWithIds.put(AppResources.id.txt_buy_item_list, 5);
        sViewsWithIds.put(AppResources.id.line_buy_item_list, 6);
        sViewsWithIds.put(AppResources.id.txt_actual_payment_amount, 7);
        sViewsWithIds.put(AppResources.id.line_bottom, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // Nonzero while a rebind is pending.
    private long dirtyFlags = -1;

    public OrderAmountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the lines come first
        // (slots 8, 6, 2, 4), then the texts (7, 5, 1, 3). For example, txt_date maps to slot 1
        // and so is the seventh view passed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, the only view this class keeps itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's data-binding tag once the views have been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 1 is the only bit this binding
                // uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
