package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class ActivityMobileLiveBindingImpl extends ActivityMobileLiveBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.benefits_view, 1);
        sViewsWithIds.put(R.id.chat_root_view, 2);
        sViewsWithIds.put(R.id.chat_view, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.event_view, 5);
        sViewsWithIds.put(R.id.event_voting_view, 6);
        sViewsWithIds.put(R.id.event_winner_view, 7);
        sViewsWithIds.put(R.id.product_view, 8);
        sViewsWithIds.put(R.id.right_view, 9);
        sViewsWithIds.put(R.id.top_view, 10);
        sViewsWithIds.put(R.id.video, 11);
        sViewsWithIds.put(R.id.video_view, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMobileLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMobileLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveBenefitsView) bindings[1]
                , (android.view.View) bindings[2]
                , (com.velbenor.cjmall.mobilelive.legacy.chatview.MobileLiveChatView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.velbenor.cjmall.mobilelive.legacy.event.MobileLiveEventView) bindings[5]
                , (com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveEventVotingView) bindings[6]
                , (com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveEventWinnerView) bindings[7]
                , (com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveProductView) bindings[8]
                , (com.velbenor.cjmall.mobilelive.legacy.rightview.MobileLiveRightView) bindings[9]
                , (com.velbenor.cjmall.mobilelive.legacy.topview.MobileLiveTopView) bindings[10]
                , (com.velbenor.common.player.view.CommonVideoView) bindings[11]
                , (com.velbenor.common.player.view.CommonVideoView) bindings[12]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable com.velbenor.cjmall.mobilelive.legacy.MobileLiveActivity activity) {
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
