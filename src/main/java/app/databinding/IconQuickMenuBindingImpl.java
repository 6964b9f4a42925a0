package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class IconQuickMenuBindingImpl extends IconQuickMenuBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"module_easteregg"}, new int[] {1}, new int[] {R.layout.module_easteregg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_video_list, 2);
        sViewsWithIds.put(R.id.bottom_video_list, 3);
        sViewsWithIds.put(R.id.first_row, 4);
        sViewsWithIds.put(R.id.second_row, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public IconQuickMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IconQuickMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView) bindings[5]
                , (com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView) bindings[4]
                , (app.databinding.EasterEggBinding) bindings[1]
                , (com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView) bindings[2]
                , (com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView) bindings[3]);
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
