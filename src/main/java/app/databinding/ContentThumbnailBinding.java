package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class ContentThumbnailBinding extends ViewPurpleDotTodayPickContentBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 1);
        sViewsWithIds.put(R.id.product_thumb, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.item_thumbnail_layout, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentThumbnailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContentThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06) bindings[2]
                , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[3]);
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
