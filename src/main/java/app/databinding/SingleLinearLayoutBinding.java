/*
 * A concrete MrnkContentBinding whose only view is a root LinearLayout; it has no variables, no
 * observed fields and no bound expressions. Its only state is mDirtyFlags, read and written under
 * the object's lock. invalidateAll sets the flag and requests a rebind. executeBindings clears the
 * flag and does nothing else. hasPendingBindings reports whether the flag is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleLinearLayoutBinding extends MrnkContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll call sets it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public SingleLinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is given one view slot and no include or id tables, so bindings[0] holds the
        // root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleLinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observed local fields, which matches onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]);
        // The tag is cleared after mapBindings has used it, and setRootTag then links the root
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first rebind pass runs executeBindings and clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because this binding has no variables that could be marked
            // dirty separately.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers no observable fields, so no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag needs resetting; there are no expressions to evaluate, so nothing is
        // written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
