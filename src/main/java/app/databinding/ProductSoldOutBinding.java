/*
 * Binds a layout whose ConstraintLayout root holds a ProductThumView01, a ViewSwitcher, two
 * TextViews and a ProductInfoView01 to the view fields of ProductGridTypeRowBinding. The public
 * constructor has mapBindings gather six views into an array, root at index 0 and the others
 * placed by sViewsWithIds, and hands them to the superclass. With no declared variables, the
 * dirty-flag methods just set, test and clear a single bit in mDirtyFlags, each under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductSoldOutBinding extends ProductGridTypeRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.product_image, 1);
        sViewsWithIds.put(AppResources.id.sold_out_view, 2);
        sViewsWithIds.put(AppResources.id.number_text, 3);
        sViewsWithIds.put(AppResources.id.kbf_switcher, 4);
        sViewsWithIds.put(AppResources.id.product_info, 5);
    }

    // State
    private long mDirtyFlags = -1L;
    public ProductSoldOutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductSoldOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the superclass receives slots 0, 4, 3, 1, 5, 2,
        // so number_text at slot 3 is the third view argument and sold_out_view at slot 2 is the
        // last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ViewSwitcher) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01) bindings[1]
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the layout tag used during mapping, then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and reports success for any id, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view properties are bound here, so pending
        // bindings end after the first run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
