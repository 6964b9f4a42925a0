package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class SwipeStyleProductsBinding extends SwipeStyleProductItemsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"swipe_style_product_item", "swipe_style_product_item", "swipe_style_product_item", "swipe_style_product_item"}, new int[] {1, 2, 3, 4}, new int[] {R.layout.swipe_style_product_item, R.layout.swipe_style_product_item, R.layout.swipe_style_product_item, R.layout.swipe_style_product_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_layout, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SwipeStyleProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SwipeStyleProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (app.databinding.SwipeStyleProductItemBinding) bindings[1]
                , (app.databinding.SwipeStyleProductItemBinding) bindings[2]
                , (app.databinding.SwipeStyleProductItemBinding) bindings[3]
                , (app.databinding.SwipeStyleProductItemBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[5]);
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
