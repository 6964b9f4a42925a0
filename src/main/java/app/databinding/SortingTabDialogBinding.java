/*
 * Connects an inflated sorting-tab dialog view tree to its title, close button, sorting tab list
 * and item list, and keeps a dirty flag for pending rebinds. The public constructor has
 * mapBindings fill five slots. The private constructor hands slots 1 to 4 to the superclass and
 * keeps slot 0, the root ConstraintLayout, itself. Rebinds only clear the flag, because no
 * variables or observable fields are involved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SortingTabDialogBinding extends app.databinding.DialogFragmentMsrt05aViewAllBinding {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Slot 0 is the root, so the four ids take slots 1 to 4.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    
    static {
        viewIds.put(com.velbenor.AppResources.id.title, 1);
        viewIds.put(com.velbenor.AppResources.id.close, 2);
        viewIds.put(com.velbenor.AppResources.id.sorting_tab_list, 3);
        viewIds.put(com.velbenor.AppResources.id.item_list, 4);
    }
    
    // Views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty Flag
    private  long mDirtyFlags = -1L;
    
    public SortingTabDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private SortingTabDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: close (2),
        // item_list (4), sorting_tab_list (3), title (1).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.velbenor.cjmall.common.view.BaseRecyclerView) bindings[4]
                , (com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        // The superclass takes no root parameter, so slot 0 is kept here, and its binding tag is
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // Comes last, so the first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; 1 replaces the initial -1.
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
    public boolean setVariable(int variableId, Object variable)  {
        // This binding holds no variables, so any id gets true and nothing is kept.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with 0 local fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag, leaving hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
