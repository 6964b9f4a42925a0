/*
 * Binds the product advertising row layout: the root plus five views found by id go into the
 * ProductAdvertisingModuleABinding fields. It accepts one variable, the module, and stores it
 * without reading it during a bind. executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemInfoType01;
import com.velbenor.cjmall.module.view.LegacyCommonItemImage;
import com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleA;

public class ProductAdvertisingModuleABinding2 extends ProductAdvertisingModuleABinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 5. Slot 0 is the root, so mapBindings fills six entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 with all bits set, so a bind is reported pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;

    static {
        sViewsWithIds.put(AppResources.id.product_layout, 1);
        sViewsWithIds.put(AppResources.id.image, 2);
        sViewsWithIds.put(AppResources.id.item_info, 3);
        sViewsWithIds.put(AppResources.id.empty_layout, 4);
        sViewsWithIds.put(AppResources.id.live_easter_egg_num, 5);
    }

    public ProductAdvertisingModuleABinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setModule(ProductAdvertisingModuleA module) {
        // Only stores the value: no dirty bit, no property notice, no rebind. executeBindings
        // never reads the module, so a bind would change nothing.
        this.mModule = module;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag set here, and clearing it touches no view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 42 is the module's variable id. Any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (42 == variableId) {
            setModule((ProductAdvertisingModuleA) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ProductAdvertisingModuleABinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: empty layout (4), image
        // (2), item info (3), text (5), product layout (1).
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LegacyCommonItemImage) bindings[2], (CommonItemInfoType01) bindings[3], (TextView) bindings[5], (LinearLayout) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, after which hasPendingBindings turns false.
        invalidateAll();
    }
}
