/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding one list view with id
 * item_list. The constructor maps the inflated tree into an array, passes the list to the
 * superclass and keeps the root. It binds no variables: dirtyFlags only records whether a rebind
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public class ItemListBinding3 extends Mrec03ContentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value 1 is the slot index in the array that mapBindings fills; slot 0 is the root,
        // which is why 2 is passed as the array size below.
        sViewsWithIds.put(AppResources.id.item_list, 1);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as dirty until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ItemListBinding3(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which matches onFieldChange always returning
        // false.
        super(component, root, 0, (CustomRecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Links this binding to the root view so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Binding execute
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so execution only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, so hasPendingBindings reports true until executeBindings
            // runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true for every id without storing the value.
        return true;
    }


}
