/*
 * Binds the flag and remaining-time layout by taking the root ConstraintLayout, an inner
 * ConstraintLayout, an ImageView and a TextView from the view tree and handing them to the
 * superclass. There are no bound variables, so mDirtyFlags only marks a pending rebind:
 * invalidateAll sets it to 0x1 and executeBindings resets it to 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class FlagBindingImpl extends MvodFlagRemainTimeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 3; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_flag, 1);
        sViewsWithIds.put(AppResources.id.flag_icon, 2);
        sViewsWithIds.put(AppResources.id.remain_time, 3);
    }

    private long mDirtyFlags = -1L;

    public FlagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root at slot 0 plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FlagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[3]);
        // Clears the tag on layoutTime once the views are mapped, then tags the root as belonging
        // to this binding.
        this.layoutTime.setTag(null);
        setRootTag(root);

        // Requests the first rebind; until it runs, hasPendingBindings returns true.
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
            mDirtyFlags = 0;
        }
    }

}
