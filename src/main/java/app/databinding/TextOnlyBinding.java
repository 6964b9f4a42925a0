/*
 * Binds a single TextView passed up from the one-slot mapped array, with no includes, no id-mapped
 * views, no variables and no observed fields; the dirty flag only records that a rebind is
 * pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextOnlyBinding extends ViewScheduleChannelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public TextOnlyBinding(@Nullable DataBindingComponent ViewScheduleChannelItemBinding, @NonNull View root) {
        // With both tables null, the one-slot array holds only the root, which the constructor
        // passes up as the TextView.
        this (ViewScheduleChannelItemBinding, root, mapBindings (ViewScheduleChannelItemBinding, root, 1, sIncludes, sViewsWithIds));
	}

    private TextOnlyBinding (@Nullable DataBindingComponent ViewScheduleChannelItemBinding, @NonNull View root, @NonNull Object[] bindings) {
        super (ViewScheduleChannelItemBinding, root, 0, (TextView) bindings [0]);
        // Clears the title view's tag before setRootTag ties the root to this binding.
        this.tvTitle.setTag (null);
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value this class sets, and any non-zero value makes
            // hasPendingBindings report true.
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
