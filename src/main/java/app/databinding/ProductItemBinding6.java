/*
 * Binds a banner product row inside a frame: a product image, item info and a count text. The
 * constructor resolves four slots and passes them to the superclass. setVariable routes two
 * variable ids to setters for a contents-detail tuple and a row view. Those setters only store the
 * value; they set no dirty bit and request no rebind. executeBindings only clears flags, so this
 * class updates no view from the stored values.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.banner.BannerProductModel;
import com.velbenor.cjmall.module.rowview.banner.BannerProductModuleRowView;

public class ProductItemBinding6 extends BannerProductRowBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slots 1 to 3 come from view ids. Slot 0 is the root FrameLayout, passed last to the
        // superclass.
        viewIdMap.put(AppResources.id.product_image, 1);
        viewIdMap.put(AppResources.id.product_iteminfo, 2);
        viewIdMap.put(AppResources.id.live_easter_egg_num, 3);
    }

    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ProductItemBinding6(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ProductItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the count text (slot 3), the image (1), the
        // item info (2), then the root (0).
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[1]
            , (com.velbenor.cjmall.module.view.CommonItemInfoType02) bindings[2]
            , (FrameLayout) bindings[0]
        );
        // frameContainer is the root from slot 0, so this clears the root's tag before setRootTag
        // stores the binding there.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The setters never set 0x1 or 0x2, so after
                // executeBindings clears this value, only another invalidateAll makes bindings
                // pending again.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 goes to setContentsDetail and id 17 to setRowView. A value of another type throws
        // ClassCastException at the cast, and null passes through. Any other id returns false to
        // signal that it is not handled here.
        if (30 == variableId) {
            setContentsDetail((BannerProductModel.ContentsDetailApiTuple) variable);
        }
        else if (17 == variableId) {
            setRowView((BannerProductModuleRowView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentsDetail(@androidx.annotation.Nullable BannerProductModel.ContentsDetailApiTuple ContentsDetail) {
        // Stores the reference only. Because no flag changes and no rebind is requested, this call
        // does not trigger a pass.
        this.mContentsDetail = ContentsDetail;
    }
    @Override
    public void setRowView(@androidx.annotation.Nullable BannerProductModuleRowView RowView) {
        // Stores the reference only, with no dirty bit and no rebind.
        this.mRowView = RowView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. Neither stored variable is read here.
            mDirtyFlags = 0;
        }
    }
}
