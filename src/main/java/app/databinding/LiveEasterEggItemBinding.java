/*
 * Binds a product row layout: a number text, a product image and an info view inside a
 * LinearLayout container, with no data variables. The public constructor maps the inflated tree
 * into four slots. The private constructor passes the typed views to the parent in its parameter
 * order, clears the container's tag and requests a first pass. executeBindings only resets the
 * dirty flags, so hasPendingBindings turns false after that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType03;

public class LiveEasterEggItemBinding extends ProductBackgroundBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slot numbers follow this order after the root at 0. live_easter_egg_num goes to 1 as a
        // TextView, product_image to 2 as a CommonItemImage and item_info to 3 as a
        // CommonItemInfoType03.
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.live_easter_egg_num, 1);
        viewIds.put(AppResources.id.product_image, 2);
        viewIds.put(AppResources.id.item_info, 3);
    }

    private long dirtyFlags = -1L;

    public LiveEasterEggItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root slot 0 plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private LiveEasterEggItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,

                (

                        CommonItemInfoType03) bindings[3]
                , (

                        TextView) bindings[1]
                , (

                        CommonItemImage) bindings[2]
                , (

                        LinearLayout) bindings[0]

        );

        this.container.setTag(null);

        this.setRootTag(root);
        // Replaces the initial all-bits value with 0x1 and schedules a pass.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing here is observed, so field changes never cause a rebind.
        return false;
    }

}
