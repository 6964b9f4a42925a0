/*
 * Binds a product layout (an image, an info view and an inner linear layout) to its base binding,
 * and keeps the root linear layout in a private field. No variables are bound, so a rebind pass
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class ProductLayoutItemBinding extends ProductBackgroundBinding  {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(AppResources.id.product_layout, 1);
        viewIds.put(AppResources.id.image, 2);
        viewIds.put(AppResources.id.item_info, 3);
    }
    // views
    private final android.widget.LinearLayout productLayout;

    public ProductLayoutItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three id-listed views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ProductLayoutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[2]
            , (com.velbenor.cjmall.module.view.CommonItemInfoType04) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.productLayout = (android.widget.LinearLayout) bindings[0];
        // Empties the root's view tag before setRootTag stores this binding on it.
        this.productLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Returns true for any id and stores nothing.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
