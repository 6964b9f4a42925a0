/*
 * Binds a schedule title row made of a time TextView and a channel TextView inside a
 * ConstraintLayout root, which this class also keeps privately in rootLayout. No variables are
 * bound, so the flag cycle only reports pending work: invalidateAll sets 0x1 and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class TimeChannelBindingImpl extends SchedulePgmTitleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.time, 1);
        sViewsWithIds.put(AppResources.id.channel, 2);
    }

    /**
     * The root view, held here because the superclass constructor is not given slot 0.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TimeChannelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the time and channel ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TimeChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then tags the root as belonging to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Sets the flags to 0x1 and requests the first rebind.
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
            // There is nothing to update, so clearing the flags makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }

}
