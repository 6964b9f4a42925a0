/*
 * Data binding for a list layout with a recycler view and a bottom spacing view under a
 * ConstraintLayout root. Construction maps three views, passes them to the base class, keeps the
 * root as mRootView, tags it and requests a first bind. Nothing is bound to data, so the dirty
 * flag only records whether that first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemListBinding4 extends Mbni02ProductViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the list and slot 2 the spacing view. Slot 0, the root, is kept in this class
        // rather than in the base class.
        sViewsWithIds.put(com.velbenor.AppResources.id.item_list, 1);
        sViewsWithIds.put(com.velbenor.AppResources.id.bottom_spacing, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    public ItemListBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[2]
            , (com.velbenor.common.view.CustomRecyclerView) bindings[1]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // This schedules the first pass. Until executeBindings runs, hasPendingBindings returns
        // true.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any ID while ignoring the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
