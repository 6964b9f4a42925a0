package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class OnStyleMobileLiveCRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView benefitTagText;

    @NonNull
    public final android.widget.TextView broadcastDateText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout broadcastInfoLayout;

    @NonNull
    public final android.widget.TextView broadcastTimeText;

    @NonNull
    public final android.widget.TextView calendarButton;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemImage itemImage;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemInfoType05 itemInfoView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    @NonNull
    public final android.widget.ImageView liveFlagImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout liveLayout;

    @NonNull
    public final android.widget.TextView liveShowButton;

    @NonNull
    public final android.widget.ImageView noticeImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noticeLayout;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView viewVideo;

    protected OnStyleMobileLiveCRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView benefitTagText,
            android.widget.TextView broadcastDateText,
            androidx.constraintlayout.widget.ConstraintLayout broadcastInfoLayout,
            android.widget.TextView broadcastTimeText,
            android.widget.TextView calendarButton,
            com.velbenor.cjmall.module.view.CommonItemImage itemImage,
            com.velbenor.cjmall.module.view.CommonItemInfoType05 itemInfoView,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout,
            android.widget.ImageView liveFlagImage,
            androidx.constraintlayout.widget.ConstraintLayout liveLayout,
            android.widget.TextView liveShowButton,
            android.widget.ImageView noticeImage,
            androidx.constraintlayout.widget.ConstraintLayout noticeLayout,
            android.widget.TextView titleText,
            com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView viewVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitTagText = benefitTagText;
        this.broadcastDateText = broadcastDateText;
        this.broadcastInfoLayout = broadcastInfoLayout;
        this.broadcastTimeText = broadcastTimeText;
        this.calendarButton = calendarButton;
        this.itemImage = itemImage;
        this.itemInfoView = itemInfoView;
        this.itemLayout = itemLayout;
        this.liveFlagImage = liveFlagImage;
        this.liveLayout = liveLayout;
        this.liveShowButton = liveShowButton;
        this.noticeImage = noticeImage;
        this.noticeLayout = noticeLayout;
        this.titleText = titleText;
        this.viewVideo = viewVideo;
    }

    @NonNull
    public static OnStyleMobileLiveCRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_onstyle_mobile_live_c_row, root, attachToRoot);
    }

    @NonNull
    public static OnStyleMobileLiveCRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_onstyle_mobile_live_c_row, null, false);
    }

    public static OnStyleMobileLiveCRowBinding bind(@NonNull View view) {
        return (OnStyleMobileLiveCRowBinding) bind(null, view, R.layout.module_onstyle_mobile_live_c_row);
    }
}
