package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class ProductThumbBindingImpl7 extends ContentUnitItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.product_info, 2);
        sViewsWithIds.put(R.id.product_thum, 3);
        sViewsWithIds.put(R.id.product_kbf, 4);
        sViewsWithIds.put(R.id.item_view, 5);
        sViewsWithIds.put(R.id.thumbnail_view, 6);
        sViewsWithIds.put(R.id.view_kbf, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductThumbBindingImpl7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProductThumbBindingImpl7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[7]
                , (com.velbenor.cjmall.main.mainpopup.component.MainPopupRowView) bindings[6]
                , (View) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04) bindings[2]
                , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04) bindings[3]
                , (com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
