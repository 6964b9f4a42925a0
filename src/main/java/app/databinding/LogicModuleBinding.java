/*
 * Concrete binding for a layout with a background image, a swipe container and a list. mapBindings
 * collects the root and three ID-mapped views into a four-slot array, which the private
 * constructor casts and hands to the base class. One variable, the product logic module, is
 * accepted through setVariable. executeBindings only resets the dirty flags, so binding writes
 * nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.product.ProductLogicModuleA;
import com.velbenor.common.view.CustomRecyclerView;

public class LogicModuleBinding extends LogicModuleBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        // Each mapped ID is given its slot in the bindings array. Numbering starts at 1 because
        // slot 0 holds the root layout.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(AppResources.id.background_image, 1);
        VIEW_ID_MAP.put(AppResources.id.swipe_layout, 2);
        VIEW_ID_MAP.put(AppResources.id.list_view, 3);
    }

    public LogicModuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root at 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private LogicModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, because nothing in this layout is observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CustomRecyclerView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[2]
        );
        // Clearing the root layout's tag keeps it from being treated as a binding tag. setRootTag
        // then records this binding on the root view.
        this.logicLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProductLogicModule(ProductLogicModuleA productLogicModule) {
        // Stores the module without setting a dirty bit or calling requestRebind, so this call
        // alone schedules no rebind.
        this.productLogicModule = productLogicModule;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks everything invalid. Any nonzero value makes hasPendingBindings true
            // until executeBindings resets the flags.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 47 is the binding variable id of the product logic module
        if (47 == variableId) {
            setProductLogicModule((ProductLogicModuleA) variable);
        }
        else {
            // Returning false tells the caller the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
