/*
 * Binds a layout with a nested-scroll wrapper around a recycler view and has no variables or
 * observed fields. mapBindings fills three slots: the root ConstraintLayout at 0, the wrapper at 1
 * and the recycler at 2. The wrapper and recycler go to the ScheduleDateBinding constructor, and
 * the root stays here. The binding cycle only sets and clears the dirty bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class NestedScrollRecyclerBinding extends ScheduleDateBinding  {

    /**
     * No included layouts, so only the two ids in the map below are resolved.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the wrapper id to slot 1 and the recycler id to slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.nest_scroll_wrapper, 1);
        sViewsWithIds.put(AppResources.id.recycler_view, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NestedScrollRecyclerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two mapped ids, one past the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    private NestedScrollRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; the wrapper in slot 1 and the recycler in slot 2 are passed in that
        // parameter order.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.common.view.NestedScrollableWrapper) bindings[1]
            , (com.velbenor.common.view.CustomRecyclerView) bindings[2]
            );
        // The root in slot 0 stays here because the superclass takes no root argument.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only dirty bit; it replaces the all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the bit.
            if (mDirtyFlags != 0) {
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
        // No fields are observed, so every notification reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
