/*
 * Concrete data binding for an item row layout. The public constructor maps the inflated tree into
 * a 15-slot array by id. The private constructor hands those views to the superclass and marks the
 * binding dirty. No variables or observable fields are bound: setVariable stores nothing,
 * onFieldChange ignores changes, and executeBindings only clears the dirty flag. A rebind
 * therefore pushes no values into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class BroadcastItemBinding3 extends ModuleMrnk08aTvItemRowViewBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the ids
     * here take slots 1 to 14.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(AppResources.id.broadcast_layout, 1);
        viewIds.put(AppResources.id.img_media_bg, 2);
        viewIds.put(AppResources.id.img_dim, 3);
        viewIds.put(AppResources.id.view_player, 4);
        viewIds.put(AppResources.id.rank, 5);
        viewIds.put(AppResources.id.view_kbf, 6);
        viewIds.put(AppResources.id.txt_pgm_type, 7);
        viewIds.put(AppResources.id.pgm_name, 8);
        viewIds.put(AppResources.id.title, 9);
        viewIds.put(AppResources.id.item_info_layout, 10);
        viewIds.put(AppResources.id.broadcast_product, 11);
        viewIds.put(AppResources.id.broadcast_product_thum_view, 12);
        viewIds.put(AppResources.id.broadcast_product_info_view, 13);
        viewIds.put(AppResources.id.non_product, 14);
    }

    private final ConstraintLayout mboundView01;

    public BroadcastItemBinding3(DataBindingComponent bindingComponent, View root) {
        // 15 is one more than the highest slot in viewIds, since slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }
    private BroadcastItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which fits onFieldChange always returning
        // false. Several slots are passed twice: bindings[4], for example, is both the first and
        // the last view argument. Each of those views therefore fills two superclass fields.
        super(bindingComponent, root, 0
            , (com.velbenor.common.video.view.PlayerType03View) bindings[4]
            , (com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06) bindings[12]
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (com.velbenor.common.view.RadiusRelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05) bindings[13]
            , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView) bindings[6]
            , (com.velbenor.common.video.view.PlayerType03View) bindings[4]
            );
        // Slot 0 is the root view of the inflated layout, kept here since no superclass parameter
        // receives it.
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that was used while mapping views. setRootTag then ties the root
        // to this binding.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first executePendingBindings call has work to do.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. The field starts with all bits set,
                // and this call replaces that with 0x1. hasPendingBindings stays true until
                // executeBindings clears it.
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
        boolean variableSet = true;
            // Reports every variable id as accepted, and no value is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
