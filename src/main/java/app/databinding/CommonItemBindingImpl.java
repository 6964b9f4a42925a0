/*
 * Binds a constraint-layout item whose root includes the module_easteregg layout as a nested
 * binding, and whose image, info and trailing space views are found by id. Its own dirty bits only
 * track full invalidation and changes reported by that nested binding. executeBindings clears them
 * and then runs the nested binding's pending work. Invalidation, the lifecycle owner and
 * pending-binding checks are passed down to the nested binding as well.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class CommonItemBindingImpl extends ProductDmdl05Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) says the view at slot 0 contains the include whose binding lands in
        // slot 1, and the id map below fills slots 2, 3 and 4, giving the five slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {AppResources.layout.module_easteregg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.product_image, 2);
        sViewsWithIds.put(AppResources.id.product_info, 3);
        sViewsWithIds.put(AppResources.id.last_product_space, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2, and
     * onChangeItem adds 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the nested binding local field 0, which onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (EasterEggBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[2]
            , (com.velbenor.cjmall.module.view.CommonItemInfoType03) bindings[3]
            );
        // Makes this binding the container of item, so rebinds requested by the nested binding are
        // routed through this one.
        setContainedBinding(this.item);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so one call marks both levels dirty before the
        // single rebind request.
        item.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work at either level counts: flags of 0 here with item still dirty returns true.
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        item.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(EasterEggBinding Item, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id returns false and leaves the flags
        // untouched.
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
        // This level has no expressions of its own, so the only work left is flushing the nested
        // binding.
        executeBindingsOn(item);
    }
}
