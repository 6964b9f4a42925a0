/*
 * Binds a layout that holds a ViewSwitcher inside a ConstraintLayout root and passes both views to
 * the superclass. Nothing is bound by expression, so the dirty flags only mark a pending rebind:
 * invalidateAll sets 0x1 and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class KbfSwitcherBindingImpl extends KbfListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.kbf_switcher, 1);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public KbfSwitcherBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the switcher id at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private KbfSwitcherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ViewSwitcher) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clears the tag on container after mapping, then marks the root as belonging to this
        // binding.
        this.container.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to update, so clearing the flags just ends the pending state.
            mDirtyFlags = 0;
        }
    }

}
