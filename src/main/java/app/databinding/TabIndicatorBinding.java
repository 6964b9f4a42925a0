/*
 * Binds the tab indicator layout, which has a tab name, an indicator and a root, to the fields of
 * SubHometabTextRowBinding, with no binding expressions. mapBindings fills three slots from a
 * static id table, and the private constructor casts them into the superclass fields. dirtyFlags,
 * guarded by this object's monitor, marks a pending pass that executeBindings only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class TabIndicatorBinding extends SubHometabTextRowBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Holds -1 until invalidateAll in the constructor sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;

        viewIdMap = new SparseIntArray();

        // The slot numbers must match the indices read in the private constructor.
        viewIdMap.put(AppResources.id.tab_name, 1);
        viewIdMap.put(AppResources.id.indicator, 2);
    }

    public TabIndicatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: slot 0 for the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private TabIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. Arguments follow the superclass parameter order, and
        // slot 0 is the ConstraintLayout root.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2] // indicator
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] // root
            , (android.widget.TextView) bindings[1] // tab_name
            );
        // Clears the tag that mapBindings used on the inherited textLayout view.
        this.textLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that executeBindings also takes.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing the variable.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass.
            this.dirtyFlags = 0;
        }
    }
}
