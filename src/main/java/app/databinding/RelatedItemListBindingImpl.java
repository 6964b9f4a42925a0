/*
 * Binds a ConstraintLayout root holding one RecyclerView, passing both to the
 * VodDetailRelatedItemBinding2 base. mapBindings puts the root in slot 0 and the list in slot 1.
 * The constructor clears the root's tag, stores this binding on it and requests a first rebind. No
 * variables are bound, so a rebind only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class RelatedItemListBindingImpl extends VodDetailRelatedItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.rcv_related_item_list, 1);
    }
    // -1 until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;


    public RelatedItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedViews, sViewsWithIds));
    }
    private RelatedItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // rootLayout is bindings[0], the root, so setRootTag replaces its tag right after.
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // This layout has no variable ids; the call returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag ends the pending state that invalidateAll started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
