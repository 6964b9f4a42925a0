/*
 * Binds a small layout whose root holds a number TextView and a ScalableLinearLayout. mapBindings
 * fills a 3-slot array, and the private constructor passes all three slots to the parent. The only
 * state kept here is a one-bit dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

/**
 * Binding with no variables. The root and two child views go to the parent, which keeps the root
 * as container.
 */
public class LiveEasterEggBinding5 extends ModuleButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // Slots 1 and 2; slot 0 is the root, so the count passed to mapBindings is 3.
        sViewIds = new SparseIntArray();
        sViewIds.put(AppResources.id.live_easter_egg_num, 1);
        sViewIds.put(AppResources.id.contents_layout, 2);
    }

    public LiveEasterEggBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }
    private LiveEasterEggBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from index order: bindings[2] comes first as
        // ScalableLinearLayout, then bindings[1] as TextView, then the root bindings[0].
        super(bindingComponent, root, 0
            , (com.velbenor.common.view.ScalableLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // container is assigned by the parent constructor, so this line depends on super running
        // first.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1, so a bind stays pending until
                // executeBindings resets the flag.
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
        // Returns true for any id and stores nothing, so setting a variable has no effect on the
        // views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is all this pass does; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
