/*
 * Binds a product card layout whose RadiusConstraintLayout root holds a product image, a barrier,
 * a brand logo and two text views. The views are looked up once by id into a six-slot array and
 * handed to the superclass. There are no bound variables, so invalidateAll and executeBindings
 * only set and clear a pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class ProductImageBindingImpl extends ItemDmbr04Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 are filled by id; the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.product_image_view, 1);
        sViewsWithIds.put(AppResources.id.product_image_barrier, 2);
        sViewsWithIds.put(AppResources.id.brand_logo_image_view, 3);
        sViewsWithIds.put(AppResources.id.brand_name_text_view, 4);
        sViewsWithIds.put(AppResources.id.content_text_view, 5);
    }

    /**
     * Every bit is set until the constructor calls invalidateAll, so the binding counts as pending
     * from the start.
     */
    private long mDirtyFlags = -1L;

    public ProductImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by superclass parameter, not by slot: slot 3 (the brand logo)
        // comes first and slot 1 (the product image) comes last.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[0], (androidx.constraintlayout.widget.Barrier) bindings[2], (com.velbenor.cjmall.module.view.CommonItemImage) bindings[1]);
        this.container.setTag(null);
        setRootTag(root);

        // Replaces the -1 with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so resetting to 0 makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

}
