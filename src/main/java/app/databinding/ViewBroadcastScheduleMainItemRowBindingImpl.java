package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class ViewBroadcastScheduleMainItemRowBindingImpl extends ViewBroadcastScheduleMainItemRowBinding implements callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.broadcast_title_layout, 1);
        sViewsWithIds.put(R.id.buy_btn, 2);
        sViewsWithIds.put(R.id.caption_text, 3);
        sViewsWithIds.put(R.id.current_broadcast_title, 4);
        sViewsWithIds.put(R.id.customer_price_layout, 5);
        sViewsWithIds.put(R.id.discount_rate_layout, 6);
        sViewsWithIds.put(R.id.discount_rate_text, 7);
        sViewsWithIds.put(R.id.divider_line, 8);
        sViewsWithIds.put(R.id.divider_view, 9);
        sViewsWithIds.put(R.id.elapsed_time_text, 10);
        sViewsWithIds.put(R.id.first_flag_image, 11);
        sViewsWithIds.put(R.id.first_flag_layout, 12);
        sViewsWithIds.put(R.id.first_flag_text, 13);
        sViewsWithIds.put(R.id.limit_buy_btn, 14);
        sViewsWithIds.put(R.id.live_caption_text, 15);
        sViewsWithIds.put(R.id.live_counsel_btn, 16);
        sViewsWithIds.put(R.id.live_status_layout, 17);
        sViewsWithIds.put(R.id.live_talk_btn, 18);
        sViewsWithIds.put(R.id.live_title_text, 19);
        sViewsWithIds.put(R.id.pgm_alarm_btn, 20);
        sViewsWithIds.put(R.id.play_overlay_layout, 21);
        sViewsWithIds.put(R.id.price_layout, 22);
        sViewsWithIds.put(R.id.price_text, 23);
        sViewsWithIds.put(R.id.price_title_text, 24);
        sViewsWithIds.put(R.id.price_unit_text, 25);
        sViewsWithIds.put(R.id.product_image, 26);
        sViewsWithIds.put(R.id.product_image_layout, 27);
        sViewsWithIds.put(R.id.product_title_text, 28);
        sViewsWithIds.put(R.id.remain_time_text, 29);
        sViewsWithIds.put(R.id.sale_price_layout, 30);
        sViewsWithIds.put(R.id.sale_price_text, 31);
        sViewsWithIds.put(R.id.same_benefit_text, 32);
        sViewsWithIds.put(R.id.second_flag_divider, 33);
        sViewsWithIds.put(R.id.second_flag_image, 34);
        sViewsWithIds.put(R.id.second_flag_layout, 35);
        sViewsWithIds.put(R.id.second_flag_text, 36);
        sViewsWithIds.put(R.id.simple_order_btn, 37);
        sViewsWithIds.put(R.id.third_flag_divider, 38);
        sViewsWithIds.put(R.id.third_flag_image, 39);
        sViewsWithIds.put(R.id.third_flag_layout, 40);
        sViewsWithIds.put(R.id.third_flag_text, 41);
        sViewsWithIds.put(R.id.video_view, 42);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    // sources: 1 liveTalkBtn, 2 liveCounselBtn
    private final android.view.View.OnClickListener mCallback1 = new callback.OnClickListener(this, 1);
    private final android.view.View.OnClickListener mCallback2 = new callback.OnClickListener(this, 2);

    public ViewBroadcastScheduleMainItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private ViewBroadcastScheduleMainItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.ImageView) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.view.View) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.view.View) bindings[38]
                , (android.widget.ImageView) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (com.velbenor.common.player.view.CommonVideoView) bindings[42]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRowView(@Nullable Object rowView) {
        this.mRowView = rowView;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            this.liveTalkBtn.setOnClickListener(mCallback1);
            this.liveCounselBtn.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        if (!(mRowView instanceof com.velbenor.cjmall.schedule.view.BroadcastScheduleMainItemRowView)) {
            return;
        }
        com.velbenor.cjmall.schedule.view.BroadcastScheduleMainItemRowView handler = (com.velbenor.cjmall.schedule.view.BroadcastScheduleMainItemRowView) mRowView;
        if (sourceId == 1) {
            handler.onClickLiveTalk(callbackArg_0);
        } else if (sourceId == 2) {
            handler.onClickCounsel(callbackArg_0);
        }
    }
}
