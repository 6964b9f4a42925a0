/*
 * Binds a layout whose only view is the root ConstraintLayout, which is exposed through the
 * superclass field emptyLayout. No variables or expressions are bound, so its whole state is a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmptyConstraintBinding extends ViewHmbTwoDepthContentCategoryEmptyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view needs an id lookup; mapBindings is asked for a one-slot array
     * that holds only the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public EmptyConstraintBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EmptyConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );

        // initialize
        emptyLayout.setTag(null);
        setRootTag(root);
        // Starts the binding in the pending state, so the first scheduled pass runs
        // executeBindings and clears the flag.
        invalidateAll();
    }


        @Override
    public void invalidateAll() {
        // The same lock is taken in hasPendingBindings and executeBindings, so a reader never sees
        // a half-updated flag.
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
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only resets the flag; after this, hasPendingBindings returns false until invalidateAll
        // is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
