/*
 * Concrete RelatedLinkLayerBinding with no variables. It maps a close-button ImageView and a
 * RecyclerView of related links by id, and keeps the root ConstraintLayout in a field of its own.
 * It tracks one dirty flag, which executeBindings simply clears. Three slots are mapped: the root
 * at index 0 and the two ids at 1 and 2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RelatedLinkBindingImpl extends RelatedLinkLayerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velbenor.AppResources.id.close_btn, 1);
        sViewsWithIds.put(com.velbenor.AppResources.id.related_link_list, 2);
    }
    /**
     * The slot 0 root is not passed to the parent constructor, so this class holds it here.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RelatedLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RelatedLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, so it is assigned directly.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs and clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
