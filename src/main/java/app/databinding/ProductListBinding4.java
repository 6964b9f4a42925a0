/*
 * Concrete binding for a carousel layout with no variables. It finds the root ConstraintLayout,
 * the product list and the error view, passes the last two to the parent binding and keeps the
 * root. The dirty flag only reports whether a rebind is pending, and executeBindings resets it
 * without changing any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.common.view.CustomRecyclerView;

public class ProductListBinding4 extends ModuleMrec06CarouselBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The product list and the error view are located by id into slots 1 and 2; slot 0 holds
        // the root.
        sViewsWithIds.put(AppResources.id.product_list, 1);
        sViewsWithIds.put(AppResources.id.layout_error, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductListBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array length of 3 must exceed the highest slot index in sViewsWithIds, which is 2.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    private ProductListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent expects the error view before the recycler view, the reverse of their slot
        // numbers.
        super(bindingComponent, root, 0
                , (CommonErrorView) bindings[2]
                , (CustomRecyclerView) bindings[1]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending state with the single flag 0x1 and schedules
            // executeBindings, which sets it back to 0. Until then, hasPendingBindings returns
            // true.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
