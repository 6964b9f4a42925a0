/*
 * Binds a thumbnail item made of a KBF view, a product thumbnail, product info and a container.
 * Four IDs map to slots 1–4, and the root ConstraintLayout sits in slot 0. The base constructor
 * receives each of slots 1, 2 and 3 twice, so pairs of base fields share one view. No variables
 * are handled, and a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

public class ThumbnailKbfItemBinding extends ModuleMuntItem04UnitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public ThumbnailKbfItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            // Any non-zero value makes hasPendingBindings return true; only executeBindings clears
            // it.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every ID and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.thumbnail_view, 1);
        sViewsWithIds.put(AppResources.id.view_kbf, 2);
        sViewsWithIds.put(AppResources.id.item_view, 3);
        // This ID is taken from the com.velbenor.R class rather than AppResources. It still fills
        // slot 4, which becomes the ConstraintLayout argument.
        sViewsWithIds.put(com.velbenor.R.id.container, 4);
    }

    private ThumbnailKbfItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0
        , (ProductKBFView) views[2]
        , (ProductThumView03) views[1]
        , (ProductInfoView03) views[3]
        , (ConstraintLayout) views[4], (ConstraintLayout) views[0], (ProductInfoView03) views[3], (ProductThumView03) views[1], (ProductKBFView) views[2]);
        // Clears the layout tag on containerLayout, then setRootTag ties this binding to the root.
        this.containerLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
