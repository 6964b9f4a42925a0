package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class ViewBroadcastScheduleMainViewBindingImpl extends ViewBroadcastScheduleMainViewBinding implements callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_layout, 1);
        sViewsWithIds.put(R.id.brand_switch, 2);
        sViewsWithIds.put(R.id.brand_switch_text, 3);
        sViewsWithIds.put(R.id.brand_view, 4);
        sViewsWithIds.put(R.id.date_layout, 5);
        sViewsWithIds.put(R.id.date_view, 6);
        sViewsWithIds.put(R.id.live_go_button, 7);
        sViewsWithIds.put(R.id.live_tab_image, 8);
        sViewsWithIds.put(R.id.live_tab_indicator, 9);
        sViewsWithIds.put(R.id.plus_tab_image, 10);
        sViewsWithIds.put(R.id.plus_tab_indicator, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.progress_layout, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.time_line_view, 15);
        sViewsWithIds.put(R.id.top_layout, 16);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    // sources: 1 live tab, 2 plus tab, 3 live go button, 4 brand switch label
    private final View.OnClickListener mCallback1 = new callback.OnClickListener(this, 1);
    private final View.OnClickListener mCallback2 = new callback.OnClickListener(this, 2);
    private final View.OnClickListener mCallback3 = new callback.OnClickListener(this, 3);
    private final View.OnClickListener mCallback4 = new callback.OnClickListener(this, 4);

    public ViewBroadcastScheduleMainViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ViewBroadcastScheduleMainViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.velbenor.cjmall.schedule.view.BroadcastScheduleBrandView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.velbenor.cjmall.schedule.view.BroadcastScheduleDateView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.view.View) bindings[11]
                , (com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.velbenor.cjmall.common.view.BaseRecyclerView) bindings[14]
                , (com.velbenor.cjmall.schedule.view.BroadcastScheduleTimeLineView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setView(@Nullable Object view) {
        this.mView = view;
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
        boolean variableSet = true;
        if (66 == variableId) {
            setView(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            this.liveTabImage.setOnClickListener(mCallback1);
            this.plusTabImage.setOnClickListener(mCallback2);
            this.liveGoButton.setOnClickListener(mCallback3);
            this.brandSwitchText.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (!(mView instanceof com.velbenor.cjmall.schedule.view.BroadcastScheduleMainView)) {
            return;
        }
        com.velbenor.cjmall.schedule.view.BroadcastScheduleMainView view = (com.velbenor.cjmall.schedule.view.BroadcastScheduleMainView) mView;
        if (sourceId == 1) {
            view.onClickTvShoppingLive(callbackArg_0);
        } else if (sourceId == 2) {
            view.onClickTvShoppingPlus(callbackArg_0);
        } else if (sourceId == 3) {
            view.onClickLiveGo(callbackArg_0);
        } else if (sourceId == 4) {
            view.onClickBrand(callbackArg_0);
        }
    }
}
