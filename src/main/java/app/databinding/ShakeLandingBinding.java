package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.OnClickListener;
import com.velbenor.R;

public class ShakeLandingBinding extends ShakeLandingDefaultBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.first_tv_row_view, 3);
        sViewsWithIds.put(R.id.second_tv_row_view, 4);
        sViewsWithIds.put(R.id.first_container, 5);
        sViewsWithIds.put(R.id.third_tv_row_view, 6);
        sViewsWithIds.put(R.id.second_container, 7);
        sViewsWithIds.put(R.id.loading_view, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.check_box, 10);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    private final View.OnClickListener mCallback1;

    public ShakeLandingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ShakeLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (com.velbenor.cjmall.shake.component.ShakeTvRowView) bindings[3]
                , (com.velbenor.cjmall.shake.component.ShakeTvRowView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (com.velbenor.cjmall.shake.component.ShakeTvRowView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView) bindings[8]
                , (com.velbenor.cjmall.common.view.BaseNestedScrollView) bindings[9]
                , (android.widget.CheckBox) bindings[10]);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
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
    public void setActivity(@Nullable com.velbenor.cjmall.shake.DefaultShakeLandingActivity activity) {
        this.mActivity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.velbenor.cjmall.shake.DefaultShakeLandingActivity activity = this.mActivity;
        if (activity != null) {
            activity.closePopup(callbackArg_0);
        }
    }
}
