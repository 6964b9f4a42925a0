package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class LiveShowTodaySpecialRowBindingImpl extends LiveShowTodaySpecialRowBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_item_image, 1);
        sViewsWithIds.put(R.id.common_item_info, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LiveShowTodaySpecialRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LiveShowTodaySpecialRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[1]
                , (com.velbenor.cjmall.module.view.CommonItemInfoType01) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItemInfo(@Nullable Object itemInfo) {
        this.mItemInfo = itemInfo;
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
