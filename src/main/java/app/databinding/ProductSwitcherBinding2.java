/*
 * Concrete binding for a ConstraintLayout root with no variables to bind; it holds product and
 * more-product groups, two ViewSwitchers, a divider and two text labels. The static table maps
 * seven view ids to slots 1 through 7, and mapBindings fills an eight-slot array with the root in
 * slot 0. The constructor then reorders those slots into LiveShowProductBinding's parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductSwitcherBinding2 extends LiveShowProductBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the casts in the private constructor. Changing one
        // without the other feeds a view to the wrong parameter or throws a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.product_group, 1);
        sViewsWithIds.put(AppResources.id.product_image_switcher, 2);
        sViewsWithIds.put(AppResources.id.product_info_switcher, 3);
        sViewsWithIds.put(AppResources.id.more_product_group, 4);
        sViewsWithIds.put(AppResources.id.divider, 5);
        sViewsWithIds.put(AppResources.id.tv_product_more, 6);
        sViewsWithIds.put(AppResources.id.product_coming_soon_msg, 7);
    }

    public ProductSwitcherBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductSwitcherBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not the slots: divider (5), root (0),
        // more-product group (4), coming-soon text (7), product group (1), image switcher (2),
        // info switcher (3) and more-products text (6).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ViewSwitcher) bindings[2]
            , (android.widget.ViewSwitcher) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
