/*
 * Binds a pager layout that includes a module_easteregg layout, passing a ViewPager2, a
 * BarPagination and the included EasterEggBinding to the superclass. The included binding is local
 * field 0, so its changes mark this binding dirty. Invalidate, pending checks, lifecycle and each
 * bind pass are forwarded to it. This binding has no expressions of its own, so executeBindings
 * only clears its flags and flushes the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;

public class PagerPaginationBinding2 extends Mdpl02aProductBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexes;
    /**
     * Bit 0x1 records a change in the included binding and bit 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final EasterEggBinding mboundView1;
    static {
        // The include sits under the root view, slot 0, and its EasterEggBinding is placed in slot
        // 1 of the bindings array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {AppResources.layout.module_easteregg});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(AppResources.id.contents_view_pager, 2);
        viewIndexes.put(AppResources.id.pagination, 3);
        viewIndexes.put(com.velbenor.R.id.layout_root, 4);
    }
    
    public PagerPaginationBinding2(DataBindingComponent bindingComponent,  View root) {
        // The 5 slots hold the root, the include and the three mapped views at slots 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexes));
    }
    private PagerPaginationBinding2(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // A local field count of 1 makes room for the included binding, which onFieldChange sees
        // as field 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (ViewPager2) bindings[2]
            , (EasterEggBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (BarPagination) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView1 = (EasterEggBinding) bindings[1];
        // Registers the include as a child, so rebinds the include requests are routed to this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so one call refreshes the whole tree.
        mboundView1.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the include is dirty.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows this lifecycle.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included EasterEggBinding; any other id is ignored and returns
                // false.
                return onEasterEggChanged((EasterEggBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onEasterEggChanged(EasterEggBinding EasterEggBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings within this pass instead of waiting for its own
        // scheduled rebind.
        ViewDataBinding.executeBindingsOn(mboundView1);
    }
}
