/*
 * Data binding for a brand list layout that embeds an included easter-egg layout. The constructor
 * maps three views (root, included binding and list) into the base class, links the included
 * binding, tags the root and schedules a first full bind. mDirtyFlags records pending work under
 * this binding's lock: 0x2 marks a full invalidate and 0x1 a change reported by the included
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to the included binding, which keeps the two in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class BrandListBinding extends BrandItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes module_easteregg, and that layout's binding lands in slot 1
        // of the mapped array. list_brand takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"module_easteregg"},
            new int[] {1}, new int[] {com.velbenor.AppResources.layout.module_easteregg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velbenor.AppResources.id.list_brand, 2);
    }
    private long mDirtyFlags = -1L;

    public BrandListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrandListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which matches case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (EasterEggBinding) bindings[1]
            , (com.velbenor.common.view.CustomRecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        setContainedBinding(this.easterEggView);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so the 0x1 child bit is dropped because
                // a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        this.easterEggView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (easterEggView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        easterEggView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included binding, and any other local field ID is ignored.
                return onChildChanged((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildChanged(EasterEggBinding childBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Only property ID 0 of the child marks this binding dirty. Returning true
                    // tells the runtime that a rebind is needed.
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
        // This binding has no views of its own to bind, so clearing the flags and running the
        // child's pending bindings is all the work.
        executeBindingsOn(easterEggView);
    }
}
