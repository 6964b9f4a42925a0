/*
 * Binds a layout whose ConstraintLayout root holds a ViewPager2, a BarPagination bar and an
 * included easter-egg module, and hands these views to the SwipeModuleBinding superclass. The
 * static tables tell mapBindings where each view goes in a four-slot array: slot 0 is the root,
 * slot 1 the included binding, and slots 2 and 3 the pager and pagination found by id. Pending
 * work is tracked in mDirtyFlags. invalidateAll and the included module's change callback set its
 * bits, and executeBindings clears them before forwarding the pass to the included module.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public class ContentsPagerBinding3 extends SwipeModuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Four slots match the count passed to mapBindings. The include entry says that under the
        // view in slot 0 the module_easteregg layout is inflated and its binding stored in slot 1.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
                0, new String[]{"module_easteregg"},
                new int[]{1}, new int[]{R.layout.module_easteregg});
        // Views that have ids but no binding expressions are found by id and stored at the given
        // slots, and the private constructor casts them from there.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.contents_view_pager, 2);
        viewIds.put(R.id.pagination, 3);
    }

    public ContentsPagerBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private ContentsPagerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The included module is local field 0,
        // which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
                , (EasterEggBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.velbenor.cjmall.common.view.pagination.bar.BarPagination) bindings[3]
        );
        // Clearing the layout root's tag drops the tag used while mapping, and setRootTag then
        // records this binding on the root. invalidateAll runs last so the first pass binds
        // everything.
        this.layoutRoot.setTag(null);
        setContainedBinding(this.includedModule);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 asks for a full rebind. The included module is invalidated as well, so both
        // bindings are rebound on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedModule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit set, or if the included module reports
        // pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedModule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id, including unknown ones, yields true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedChange((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which asks for a rebind. Any other field id
     * is ignored and returns false.
     */
    private boolean onIncludedChange(EasterEggBinding includedModule, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that the included module observes with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedModule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding. A change raised during the pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedModule);
    }
    // bit 0: included module changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
