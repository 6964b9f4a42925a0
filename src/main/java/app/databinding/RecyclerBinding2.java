/*
 * Concrete binding whose layout is a single RecyclerView root, passed to the superclass as
 * recyclerView. No views are looked up by id and no variables exist, so the only binding work is
 * dirtyFlags bookkeeping under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding2 extends OliveMarketContentTypeBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * null because no view is found by id.
     */
    private static final SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public RecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        // 1 slot: the RecyclerView root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingInfo) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindingInfo[0]
        );
        // The root's tag is cleared before setRootTag attaches this binding to the view.
        this.recyclerView.setTag(null);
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
