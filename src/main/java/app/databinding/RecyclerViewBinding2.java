/*
 * Concrete binding for a layout whose root is itself a custom recycler view, so no ID table is
 * needed and the single binding slot holds that root. It has no variables and no observed fields.
 * executeBindings only resets the dirty flags, so a rebind changes nothing in the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.common.view.CustomRecyclerView;

public class RecyclerViewBinding2 extends RecyclerViewBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        // With no mapped IDs and no includes, mapBindings fills only the root slot.
        VIEW_ID_MAP = null;
    }

    public RecyclerViewBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0, the root recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_ID_MAP));
    }

    private RecyclerViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomRecyclerView) bindings[0]
        );
        // Clearing the root's tag keeps it from being read as a binding tag. setRootTag then
        // stores this binding on it.
        this.relatedProducts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used here, because there are no observed fields to give their own
            // bits.
            mDirtyFlags = 0x1L;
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
            // Reports every id as set although there is nothing to store.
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
