/*
 * Concrete binding that the data binding library builds from an existing root view. The public
 * constructor has mapBindings collect the layout's views into an array and passes the entry at
 * index 0 to the superclass as a CustomRecyclerView. Pending work is tracked in one dirty-flag
 * word guarded by synchronized(this): invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it. executeBindings writes no view, and setVariable and onFieldChange
 * take in no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ModuleRecyclerBindingImpl extends ProductListBinding6  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no id-only views, so
        // mapBindings collects only tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ModuleRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the array mapBindings returns. Its single slot, index 0, is the view the
        // private constructor casts to CustomRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ModuleRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velbenor.common.view.CustomRecyclerView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the view.
        this.recyclerView.setTag(null);
        // Attaches this binding to the root view so that lookups from that view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so exactly the single 0x1 bit is set whatever the flags
                // held before.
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
        // Both arguments are ignored and nothing is stored. The result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the only work done. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
