/*
 * Connects an inflated row view tree to an included module_easteregg layout and four id-tagged
 * views. It also keeps the parent and included bindings' rebinds in step. The static setup tells
 * mapBindings where the include sits and which slot each view takes, and the constructor registers
 * the included binding as contained. Invalidation, pending checks, lifecycle owner and rebinds on
 * this binding are all passed on to the included binding. A whole-object change in the included
 * binding sets bit 0x1 of the shared dirty flag.
 */
package app.databinding;

import android.view.View;

public class ProductThumInfoBinding2 extends HorizontalProductRowviewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for all six slots. setIncludes(0, ...) says the include sits
        // inside the view in slot 0, and its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {com.velbenor.AppResources.layout.module_easteregg});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root and slot 1 holds the included binding.
        sViewsWithIds.put(com.velbenor.AppResources.id.product_thum_view, 2);
        sViewsWithIds.put(com.velbenor.AppResources.id.txt_rank_tag, 3);
        sViewsWithIds.put(com.velbenor.AppResources.id.txt_tag, 4);
        sViewsWithIds.put(com.velbenor.AppResources.id.product_info_view, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ProductThumInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductThumInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field so the included binding can be watched as local field 0. Slot 0 is
        // left out of the arguments and kept as mboundView0 below.
        super(bindingComponent, root, 1
            , (app.databinding.EasterEggBinding) bindings[1]
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02) bindings[5]
            , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included binding as contained by this one; this has to follow the super
        // call, which stores easterEggBinding.
        setContainedBinding(this.easterEggBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for a full invalidation, kept apart from bit 0x1, which records a
                // change in the included binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind reaches its views as well.
        easterEggBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still waiting in the included binding counts as pending even when this
        // binding's own flag is 0.
        if (easterEggBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both follow one lifecycle.
        easterEggBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are held here, so any id is reported as set and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id returns false and causes no
                // rebind.
                return onChangeEasterEggLayout((app.databinding.EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEasterEggLayout(app.databinding.EasterEggBinding EasterEggLayout, int fieldId) {
        // Field id 0 is the library's id for a change to the whole object. Other field ids are
        // ignored. Example: after construction the flag is 0x2, this change makes it 0x3, and
        // executeBindings resets it to 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the included binding's pending bindings as part of this rebind.
        executeBindingsOn(easterEggBinding);
    }
}
