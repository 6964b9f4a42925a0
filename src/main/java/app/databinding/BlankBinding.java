/*
 * Concrete binding for the schedule blank-view layout, with a ConstraintLayout root and one view
 * found by id. It declares no variables, so a rebind only clears the dirty flag. dirtyFlags is
 * guarded by the object's lock and is what hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class BlankBinding extends SchedulePgmBlankViewBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps the blank view's id to slot 1 of the array that mapBindings returns; slot 0 is the
        // root.
        viewIdMap.put(AppResources.id.blank, 1);
    }

    /**
     * Starts as -1 (all bits set), is reset to 0x1 by invalidateAll in the constructor, and is
     * reset to 0 by executeBindings.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout root;

    @SuppressWarnings("UnusedDeclaration")
    public BlankBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count: the root plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private BlankBinding(DataBindingComponent bindingComponent, View root, Object[] bindingInfo) {
        super(bindingComponent, root, 0
                , (View) bindingInfo[1]
        );
        this.root = (ConstraintLayout) bindingInfo[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Reports true for every id without storing anything, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
