/*
 * Binds a RelativeLayout-rooted advertising tab layout, mapping five ID-bearing views into the
 * fields of ProductAdvertisingTabBinding2. The only variable it accepts is the module, under
 * variable id 43, and setModule just stores it. No executeBindings pass reads the module, so
 * setting it neither marks the binding dirty nor requests a rebind. dirtyFlags only tracks whether
 * the initial pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleAFixTab;
import com.velbenor.common.view.CustomRecyclerView;

public class ProductAdvertisingFixBinding extends ProductAdvertisingTabBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 follow this order. For example, live_easter_egg_num gets slot 5 and is cast
        // to TextView as the first view argument to super.
        sViewsWithIds.put(AppResources.id.view_product_advertising_fix_layout, 1);
        sViewsWithIds.put(AppResources.id.recycler_view, 2);
        sViewsWithIds.put(AppResources.id.view_product_advertising_tab_expand_layout, 3);
        sViewsWithIds.put(AppResources.id.view_product_advertising_tab_expand_recycler_view, 4);
        sViewsWithIds.put(AppResources.id.live_easter_egg_num, 5);
    }

    private final RelativeLayout rootLayout;

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    public ProductAdvertisingFixBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductAdvertisingFixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments take slots in the order 5, 2, 1, 3, 4. This follows the parent's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (CustomRecyclerView) bindings[2]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[4]
        );

        // Slot 0 is the root view itself.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; the stored module is not applied to any view
            // here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 43, so a caller can tell that an unknown variable
        // was ignored.
        boolean variableSet = true;
        if (43 == variableId) {
            // The cast throws ClassCastException for a value of another type; null passes through.
            this.setModule((ProductAdvertisingModuleAFixTab) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModule(@Nullable ProductAdvertisingModuleAFixTab module) {
        // Stores the module without requesting a rebind.
        this.module = module;
    }

}
