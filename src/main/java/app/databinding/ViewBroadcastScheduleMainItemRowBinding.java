package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewBroadcastScheduleMainItemRowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout broadcastTitleLayout;

    @NonNull
    public final android.widget.TextView buyBtn;

    @NonNull
    public final android.widget.TextView captionText;

    @NonNull
    public final android.widget.TextView currentBroadcastTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout customerPriceLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout discountRateLayout;

    @NonNull
    public final android.widget.TextView discountRateText;

    @NonNull
    public final android.view.View dividerLine;

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final android.widget.TextView elapsedTimeText;

    @NonNull
    public final android.widget.ImageView firstFlagImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstFlagLayout;

    @NonNull
    public final android.widget.TextView firstFlagText;

    @NonNull
    public final android.widget.TextView limitBuyBtn;

    @NonNull
    public final android.widget.TextView liveCaptionText;

    @NonNull
    public final android.widget.TextView liveCounselBtn;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout liveStatusLayout;

    @NonNull
    public final android.widget.TextView liveTalkBtn;

    @NonNull
    public final android.widget.TextView liveTitleText;

    @NonNull
    public final android.widget.ImageView pgmAlarmBtn;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout playOverlayLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView priceTitleText;

    @NonNull
    public final android.widget.TextView priceUnitText;

    @NonNull
    public final android.widget.ImageView productImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout productImageLayout;

    @NonNull
    public final android.widget.TextView productTitleText;

    @NonNull
    public final android.widget.TextView remainTimeText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout salePriceLayout;

    @NonNull
    public final android.widget.TextView salePriceText;

    @NonNull
    public final android.widget.TextView sameBenefitText;

    @NonNull
    public final android.view.View secondFlagDivider;

    @NonNull
    public final android.widget.ImageView secondFlagImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondFlagLayout;

    @NonNull
    public final android.widget.TextView secondFlagText;

    @NonNull
    public final android.widget.TextView simpleOrderBtn;

    @NonNull
    public final android.view.View thirdFlagDivider;

    @NonNull
    public final android.widget.ImageView thirdFlagImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdFlagLayout;

    @NonNull
    public final android.widget.TextView thirdFlagText;

    @NonNull
    public final com.velbenor.common.player.view.CommonVideoView videoView;

    protected Object mRowView;

    protected ViewBroadcastScheduleMainItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout broadcastTitleLayout,
            android.widget.TextView buyBtn,
            android.widget.TextView captionText,
            android.widget.TextView currentBroadcastTitle,
            androidx.constraintlayout.widget.ConstraintLayout customerPriceLayout,
            androidx.constraintlayout.widget.ConstraintLayout discountRateLayout,
            android.widget.TextView discountRateText,
            android.view.View dividerLine,
            android.view.View dividerView,
            android.widget.TextView elapsedTimeText,
            android.widget.ImageView firstFlagImage,
            androidx.constraintlayout.widget.ConstraintLayout firstFlagLayout,
            android.widget.TextView firstFlagText,
            android.widget.TextView limitBuyBtn,
            android.widget.TextView liveCaptionText,
            android.widget.TextView liveCounselBtn,
            androidx.constraintlayout.widget.ConstraintLayout liveStatusLayout,
            android.widget.TextView liveTalkBtn,
            android.widget.TextView liveTitleText,
            android.widget.ImageView pgmAlarmBtn,
            androidx.constraintlayout.widget.ConstraintLayout playOverlayLayout,
            androidx.constraintlayout.widget.ConstraintLayout priceLayout,
            android.widget.TextView priceText,
            android.widget.TextView priceTitleText,
            android.widget.TextView priceUnitText,
            android.widget.ImageView productImage,
            androidx.constraintlayout.widget.ConstraintLayout productImageLayout,
            android.widget.TextView productTitleText,
            android.widget.TextView remainTimeText,
            androidx.constraintlayout.widget.ConstraintLayout salePriceLayout,
            android.widget.TextView salePriceText,
            android.widget.TextView sameBenefitText,
            android.view.View secondFlagDivider,
            android.widget.ImageView secondFlagImage,
            androidx.constraintlayout.widget.ConstraintLayout secondFlagLayout,
            android.widget.TextView secondFlagText,
            android.widget.TextView simpleOrderBtn,
            android.view.View thirdFlagDivider,
            android.widget.ImageView thirdFlagImage,
            androidx.constraintlayout.widget.ConstraintLayout thirdFlagLayout,
            android.widget.TextView thirdFlagText,
            com.velbenor.common.player.view.CommonVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.broadcastTitleLayout = broadcastTitleLayout;
        this.buyBtn = buyBtn;
        this.captionText = captionText;
        this.currentBroadcastTitle = currentBroadcastTitle;
        this.customerPriceLayout = customerPriceLayout;
        this.discountRateLayout = discountRateLayout;
        this.discountRateText = discountRateText;
        this.dividerLine = dividerLine;
        this.dividerView = dividerView;
        this.elapsedTimeText = elapsedTimeText;
        this.firstFlagImage = firstFlagImage;
        this.firstFlagLayout = firstFlagLayout;
        this.firstFlagText = firstFlagText;
        this.limitBuyBtn = limitBuyBtn;
        this.liveCaptionText = liveCaptionText;
        this.liveCounselBtn = liveCounselBtn;
        this.liveStatusLayout = liveStatusLayout;
        this.liveTalkBtn = liveTalkBtn;
        this.liveTitleText = liveTitleText;
        this.pgmAlarmBtn = pgmAlarmBtn;
        this.playOverlayLayout = playOverlayLayout;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.priceTitleText = priceTitleText;
        this.priceUnitText = priceUnitText;
        this.productImage = productImage;
        this.productImageLayout = productImageLayout;
        this.productTitleText = productTitleText;
        this.remainTimeText = remainTimeText;
        this.salePriceLayout = salePriceLayout;
        this.salePriceText = salePriceText;
        this.sameBenefitText = sameBenefitText;
        this.secondFlagDivider = secondFlagDivider;
        this.secondFlagImage = secondFlagImage;
        this.secondFlagLayout = secondFlagLayout;
        this.secondFlagText = secondFlagText;
        this.simpleOrderBtn = simpleOrderBtn;
        this.thirdFlagDivider = thirdFlagDivider;
        this.thirdFlagImage = thirdFlagImage;
        this.thirdFlagLayout = thirdFlagLayout;
        this.thirdFlagText = thirdFlagText;
        this.videoView = videoView;
    }

    public abstract void setRowView(@Nullable Object rowView);

    @Nullable
    public Object getRowView() {
        return mRowView;
    }

    @NonNull
    public static ViewBroadcastScheduleMainItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_main_item_row, root, attachToRoot);
    }

    @NonNull
    public static ViewBroadcastScheduleMainItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_main_item_row, null, false);
    }

    public static ViewBroadcastScheduleMainItemRowBinding bind(@NonNull View view) {
        return (ViewBroadcastScheduleMainItemRowBinding) bind(null, view, R.layout.view_broadcast_schedule_main_item_row);
    }
}
