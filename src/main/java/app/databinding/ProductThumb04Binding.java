/*
 * Binds a product thumbnail layout rooted in a ConstraintLayout. It holds a subtitle, a thumbnail
 * view, a KBF view and an item info view, with no data variables. The public constructor maps six
 * slots, five from the ids below and the root at slot 0. The private constructor casts them for
 * the parent, clears the root tag and queues a first pass. The remaining methods only record
 * whether that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

public class ProductThumb04Binding extends ProductItemUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slots follow this order after the root at 0. For example, view_kbf goes to 3 as a
        // ProductKBFView, and container, looked up under a different resource class, goes to 5 as
        // a ConstraintLayout.
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.sub_title, 1);
        viewIds.put(AppResources.id.thumbnail_view, 2);
        viewIds.put(AppResources.id.view_kbf, 3);
        viewIds.put(AppResources.id.item_view, 4);
        viewIds.put(com.velbenor.R.id.container, 5);
    }

    private long dirtyFlags = -1L;

    public ProductThumb04Binding(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 through 5: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private ProductThumb04Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,
(ProductKBFView) bindings[3],
(ProductThumView04) bindings[2],
(ProductInfoView04) bindings[4],
(ConstraintLayout) bindings[5],

                (

                        ConstraintLayout) bindings[0]
                , (

                        ProductInfoView04) bindings[4]
                , (

                        TextView) bindings[1]
                , (

                        ProductThumView04) bindings[2]
                , (

                        ProductKBFView) bindings[3]

        );

        // Clears the root's tag; setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        // Sets the flags to 0x1 and schedules a pass.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because there are no expressions.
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
            if (dirtyFlags != 0) {
                // Stays true from construction until the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

}
