package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class PurpleDotProfileBindingImpl extends PurpleDotComponentFullContentBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookmark_button, 1);
        sViewsWithIds.put(R.id.gate_button, 2);
        sViewsWithIds.put(R.id.dim_view, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.follow_button, 5);
        sViewsWithIds.put(R.id.group_buy_alarm_view, 6);
        sViewsWithIds.put(R.id.root_layout, 7);
        sViewsWithIds.put(R.id.radius_layout, 8);
        sViewsWithIds.put(R.id.image_view, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.pagination, 11);
        sViewsWithIds.put(R.id.pgm_alarm_view, 12);
        sViewsWithIds.put(R.id.profile_view, 13);
        sViewsWithIds.put(R.id.promotion_landing_button, 14);
        sViewsWithIds.put(R.id.content_button, 15);
        sViewsWithIds.put(R.id.content_dim, 16);
        sViewsWithIds.put(R.id.following, 17);
        sViewsWithIds.put(R.id.group_buy, 18);
        sViewsWithIds.put(R.id.out_link, 19);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PurpleDotProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PurpleDotProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[19]
                , (com.velbenor.cjmall.purpledot.view.PPDGroupBuyAlarmView) bindings[18]
                , (com.velbenor.cjmall.purpledot.view.PPDFollowButton) bindings[17]
                , (View) bindings[16]
                , (com.velbenor.cjmall.purpledot.view.PPDGateButton) bindings[15]
                , (com.velbenor.cjmall.purpledot.view.PPDBookmarkButton) bindings[1]
                , (com.velbenor.cjmall.purpledot.view.PPDGateButton) bindings[2]
                , (android.view.View) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                , (com.velbenor.cjmall.purpledot.view.PPDFollowButton) bindings[5]
                , (com.velbenor.cjmall.purpledot.view.PPDGroupBuyAlarmView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.velbenor.cjmall.purpledot.view.PPDPagination) bindings[11]
                , (com.velbenor.cjmall.purpledot.view.PPDPgmAlarmView) bindings[12]
                , (com.velbenor.cjmall.purpledot.view.PPDProfileView) bindings[13]
                , (com.velbenor.cjmall.purpledot.view.PPDPromotionLandingButton) bindings[14]);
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
