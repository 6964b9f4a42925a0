/*
 * Connects an inflated drop module view tree to its root and three id-tagged child views, and
 * tracks whether a rebind is pending. The public constructor has mapBindings collect those views
 * into a four-slot array. The private constructor casts each slot into a superclass field. After
 * that, a single dirty flag moves between invalidateAll, which sets it and requests a rebind, and
 * executeBindings, which clears it. Nothing observable feeds this binding, so a rebind changes no
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DropProductBinding2 extends LayoutMainDropModuleBinding {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root,
     * so these start at 1.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    
    static {
        viewIds.put(com.velbenor.AppResources.id.layout_img_product, 1);
        viewIds.put(com.velbenor.AppResources.id.layout_product_info, 2);
        viewIds.put(com.velbenor.AppResources.id.layout_quantity_item, 3);
    }
    
    // Dirty Flag
    private  long mDirtyFlags = -1L;
    
    public DropProductBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers the root in slot 0 plus the three id slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private DropProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched. The casts must match the
        // view types in the inflated tree, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.velbenor.cjmall.module.view.drop.main.DropImageMainView) bindings[1]
                , (com.velbenor.cjmall.module.view.drop.main.DropPriceInfoMainView) bindings[2]
                , (com.velbenor.cjmall.module.view.drop.main.DropQuantityMainView) bindings[3]
                );
        // Clears the tag the data binding library puts on bound views, so the view's tag is free
        // once binding is set up.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; the -1 from the field initializer is already
            // replaced by 1 during construction.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are held, so any id is reported as set while nothing is stored.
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
            // Clearing the flag is the whole rebind, and hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
