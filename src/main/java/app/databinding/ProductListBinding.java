/*
 * Binds a product list module. The static table places the list and a TextView in slots 1 and 2,
 * while the root RelativeLayout in slot 0 becomes the base field backgroundLayout. With no
 * variables, a rebind just resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public class ProductListBinding extends ModuleProductBackgroundDBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public ProductListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are needed: the root plus the two IDs mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 1 is the only flag this binding uses. hasPendingBindings reports true
            // until executeBindings clears it.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable ID without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.product_list, 1);
        sViewsWithIds.put(AppResources.id.live_easter_egg_num, 2);
    }

    private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[2], (RelativeLayout) views[0], (CustomRecyclerView) views[1]);
        // The root is held in a base field here, so its layout tag is cleared through
        // backgroundLayout rather than a separate root field.
        this.backgroundLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
