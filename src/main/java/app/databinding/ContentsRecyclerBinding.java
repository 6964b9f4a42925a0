/*
 * Binds a layout whose root ConstraintLayout holds one CustomRecyclerView, finds both views once
 * in the constructor and hands the recycler to the superclass. No expressions are bound, so the
 * dirty flag only records whether the first bind pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public class ContentsRecyclerBinding extends RankingRecyclerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexes;
    /**
     * All bits are set at first, so the binding reads as pending until the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        includedLayouts = null;
        
        viewIndexes = new SparseIntArray();
        // Puts the recycler's id in slot 1 of the bindings array; slot 0 is the root view.
        viewIndexes.put(AppResources.id.contents_recycler_view, 1);
    }
    
    private final ConstraintLayout mboundView0;
    public ContentsRecyclerBinding(DataBindingComponent bindingComponent,  View root) {
        // mapBindings walks the view tree once and fills an array of 2 slots, placing each view by
        // its entry in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexes));
    }
    private ContentsRecyclerBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomRecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings find the root, after which setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
}
