/*
 * Binds a root ConstraintLayout holding a loading view, a list and an error view to its parent
 * binding, with no variables or observed fields. The constructor casts slots 1 to 3 to the
 * parent's view types in the parent's parameter order and keeps slot 0 as a private root. It then
 * requests one pass, which only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.common.view.CustomRecyclerView;

public class ListLoadingErrorBinding extends AsyncItemListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_loading, 1);
        sViewsWithIds.put(AppResources.id.list, 2);
        sViewsWithIds.put(AppResources.id.layout_error, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ListLoadingErrorBinding(DataBindingComponent bindingComponent, View root) {
        // Array of four: slot 0 for the tagged root and slots 1 to 3 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListLoadingErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The error view comes first, then loading, then the list, matching the parent constructor
        // rather than slot order; reordering these casts would put views in the wrong fields or
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (CommonErrorView) bindings[3]
            , (CommonLoadingView) bindings[1]
            , (CustomRecyclerView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root after it is stored.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing them, which is enough because only one
                // bit exists.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can change and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the bits; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
