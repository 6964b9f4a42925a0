package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class ProductThumb04EasterEggBinding extends ProductSingleItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"module_easteregg"}, new int[] {1}, new int[] {R.layout.module_easteregg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_info_view, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.product_thumb_view, 4);
        sViewsWithIds.put(R.id.product_kbf_view, 5);
        sViewsWithIds.put(R.id.item_view, 6);
        sViewsWithIds.put(R.id.module_container, 7);
        sViewsWithIds.put(R.id.view_kbf, 8);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductThumb04EasterEggBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProductThumb04EasterEggBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04) bindings[6]
                , (app.databinding.EasterEggBinding) bindings[1]
                , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04) bindings[4]
                , (com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView) bindings[5]);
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
