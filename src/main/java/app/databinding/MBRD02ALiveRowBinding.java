package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MBRD02ALiveRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView benefitText;

    @NonNull
    public final android.widget.TextView broadcastTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyItemLayout;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.media.ImageViewType01 imageMediaView01;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05 itemInfo;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumbVerticalView itemThumbnail;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemThumbnailLayout;

    @NonNull
    public final android.widget.TextView liveButton;

    @NonNull
    public final android.widget.ImageView liveButtonIcon;

    @NonNull
    public final android.widget.ImageView liveLogoImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout liveLogoLayout;

    @NonNull
    public final android.widget.TextView previewButton;

    @NonNull
    public final android.widget.ImageView previewButtonIcon;

    @NonNull
    public final android.widget.TextView previewDateText;

    protected MBRD02ALiveRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView benefitText,
            android.widget.TextView broadcastTitle,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            androidx.constraintlayout.widget.ConstraintLayout emptyItemLayout,
            com.velbenor.cjmall.module.common.compoent.media.ImageViewType01 imageMediaView01,
            com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05 itemInfo,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumbVerticalView itemThumbnail,
            androidx.constraintlayout.widget.ConstraintLayout itemThumbnailLayout,
            android.widget.TextView liveButton,
            android.widget.ImageView liveButtonIcon,
            android.widget.ImageView liveLogoImage,
            androidx.constraintlayout.widget.ConstraintLayout liveLogoLayout,
            android.widget.TextView previewButton,
            android.widget.ImageView previewButtonIcon,
            android.widget.TextView previewDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitText = benefitText;
        this.broadcastTitle = broadcastTitle;
        this.contentLayout = contentLayout;
        this.emptyItemLayout = emptyItemLayout;
        this.imageMediaView01 = imageMediaView01;
        this.itemInfo = itemInfo;
        this.itemThumbnail = itemThumbnail;
        this.itemThumbnailLayout = itemThumbnailLayout;
        this.liveButton = liveButton;
        this.liveButtonIcon = liveButtonIcon;
        this.liveLogoImage = liveLogoImage;
        this.liveLogoLayout = liveLogoLayout;
        this.previewButton = previewButton;
        this.previewButtonIcon = previewButtonIcon;
        this.previewDateText = previewDateText;
    }

    @NonNull
    public static MBRD02ALiveRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mbrd02a_mobile_live_row, root, attachToRoot);
    }

    @NonNull
    public static MBRD02ALiveRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mbrd02a_mobile_live_row, null, false);
    }

    public static MBRD02ALiveRowBinding bind(@NonNull View view) {
        return (MBRD02ALiveRowBinding) bind(null, view, R.layout.view_mbrd02a_mobile_live_row);
    }
}
