/*
 * Wraps a layout whose root holds an included easter-egg layout and two category lists, turning
 * the view tree into typed fields through mapBindings. The public constructor maps the root into a
 * four-slot array, and the private one casts those slots for the superclass and registers the
 * included binding as a child. One dirtyFlags word, guarded by synchronizing on this binding,
 * records pending work: bit 0 when the child reports field 0 changed, bit 1 after invalidateAll.
 * executeBindings clears the word and runs the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public class CategoryEasterEggBinding extends MultiSortingTabBinding {

    /**
     * The include sits inside slot 0, the root, and its binding is placed in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0,
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {AppResources.layout.module_easteregg});
        viewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold the two category lists.
        viewsWithIds.put(AppResources.id.first_category, 2);
        viewsWithIds.put(AppResources.id.second_category, 3);
    }
    /**
     * Starts with all bits set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1L;

    public CategoryEasterEggBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private CategoryEasterEggBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EasterEggBinding) bindings[1],
            (CustomRecyclerView) bindings[2], (ConstraintLayout) bindings[0],
            (CustomRecyclerView) bindings[3]
        );
        // Makes the included binding report its changes to this one through onFieldChange with
        // local field 0.
        setContainedBinding(this.includedBinding);
        // Clears the tag mapBindings used to find the root, then tags the root with this binding
        // so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onEasterEggChanged(EasterEggBinding easterEgg, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Example: after construction the word is 2; a change with fieldId 0 ORs in 1
                    // to give 3, while any other fieldId leaves it as is and returns false.
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // This binding evaluates no expressions of its own; its only work is to flush the included
        // binding.
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        if(includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        // The child is invalidated as well, so both rebind on the same request.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onEasterEggChanged((EasterEggBinding) object, fieldId);
        }
        return false;
    }

}
