/*
 * Wraps a loading layout whose FrameLayout root contains an included easter-egg layout and a
 * loading view. mapBindings fills a three-slot array, which the private constructor casts for the
 * superclass before registering the included binding as a child. dirtyFlags is read and written
 * under a lock on this binding and keeps bit 0 for a field-0 change reported by the child and bit
 * 1 for invalidateAll. executeBindings clears it and flushes the child. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public class LoadingEasterEggBinding extends LoadingViewBinding5 {

    /**
     * The include lives in slot 0, the FrameLayout root, and its binding is placed in slot 1; slot
     * 2 is the loading view.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0,
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {AppResources.layout.module_easteregg});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.id.view_loading, 2);
    }

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * sets the word to 2.
     */
    private long dirtyFlags = -1L;

    public LoadingEasterEggBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private LoadingEasterEggBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EasterEggBinding) bindings[1],
            (FrameLayout) bindings[0], (CommonLoadingView) bindings[2]
        );
        // Routes changes in the included binding to onFieldChange as local field 0.
        setContainedBinding(this.easterEggLayout);
        this.loadingContainer.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    private boolean onEasterEggChanged(EasterEggBinding easterEgg, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // For example, a word of 2 after construction becomes 3 here, and
                    // hasPendingBindings stays true until executeBindings runs.
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(easterEggLayout);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child alone still counts as pending here.
        if(easterEggLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        easterEggLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        easterEggLayout.setLifecycleOwner(lifecycleOwner);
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
