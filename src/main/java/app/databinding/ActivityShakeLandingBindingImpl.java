package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class ActivityShakeLandingBindingImpl extends ActivityShakeLandingBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.live_row, 2);
        sViewsWithIds.put(R.id.plus_iptv_row, 3);
        sViewsWithIds.put(R.id.plus_row, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.row_container, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.shake_status_switch, 8);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShakeLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityShakeLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.velbenor.cjmall.shake.ShakeTvRowView) bindings[2]
                , (com.velbenor.cjmall.shake.ShakeTvRowView) bindings[3]
                , (com.velbenor.cjmall.shake.ShakeTvRowView) bindings[4]
                , (com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (androidx.appcompat.widget.SwitchCompat) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable Object activity) {
        this.mActivity = activity;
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
