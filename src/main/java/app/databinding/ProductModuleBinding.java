package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class ProductModuleBinding extends H1ProductDisplayBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"module_easteregg"}, new int[] {1}, new int[] {R.layout.module_easteregg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_view, 2);
        sViewsWithIds.put(R.id.thum_view, 3);
        sViewsWithIds.put(R.id.kbf_view, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductModuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (app.databinding.EasterEggBinding) bindings[1]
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
