/*
 * Binds a layout made of a root ConstraintLayout and one sorting tab list, with no variables,
 * expressions or included layouts. The constructor maps two slots, hands the list to the
 * superclass and schedules one binding pass. That pass only clears the dirty flag, so the binding
 * does no UI work of its own after construction.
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
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;

public class SortingTabBinding16 extends StickySortingTabBinding    {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The sorting tab list is found by id into slot 1. Slot 0 is the root.
        sViewsWithIds.put(AppResources.id.sorting_tab, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public SortingTabBinding16(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root layout and 1 for the sorting tab list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SortingTabBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed twice, so both superclass view parameters refer to the same sorting tab
        // list. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
                , (SortingTabRecyclerView) bindings[1]
                , (SortingTabRecyclerView) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here. Setting it makes hasPendingBindings true until
                // executeBindings runs.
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
        // No variable ids are handled, yet the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 (0x1L) everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
