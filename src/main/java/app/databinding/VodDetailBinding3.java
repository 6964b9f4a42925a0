package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class VodDetailBinding3 extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView broadcastTimeText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.TextView hitCountText;

    @NonNull
    public final android.widget.ImageView newBadge;

    @NonNull
    public final android.view.View programDivider;

    @NonNull
    public final android.widget.TextView programNameText;

    @NonNull
    public final android.widget.ImageView relatedItemArrow;

    @NonNull
    public final android.widget.ImageView relatedItemImage1;

    @NonNull
    public final android.widget.ImageView relatedItemImage2;

    @NonNull
    public final android.widget.ImageView relatedItemImage3;

    @NonNull
    public final android.widget.ImageView relatedItemImage4;

    @NonNull
    public final android.widget.ImageView relatedItemImage5;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relatedItemLayout;

    @NonNull
    public final android.widget.TextView relatedItemText;

    @NonNull
    public final android.widget.ImageView thumbnailBackgroundImage;

    @NonNull
    public final android.widget.ImageView thumbnailImage;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.view.View topDivider;

    @NonNull
    public final android.widget.TextView totalTimeText;

    @NonNull
    public final android.widget.TextView viewCountText;

    protected Object mModule;

    protected VodDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView broadcastTimeText,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            android.widget.TextView hitCountText,
            android.widget.ImageView newBadge,
            android.view.View programDivider,
            android.widget.TextView programNameText,
            android.widget.ImageView relatedItemArrow,
            android.widget.ImageView relatedItemImage1,
            android.widget.ImageView relatedItemImage2,
            android.widget.ImageView relatedItemImage3,
            android.widget.ImageView relatedItemImage4,
            android.widget.ImageView relatedItemImage5,
            androidx.constraintlayout.widget.ConstraintLayout relatedItemLayout,
            android.widget.TextView relatedItemText,
            android.widget.ImageView thumbnailBackgroundImage,
            android.widget.ImageView thumbnailImage,
            android.widget.TextView titleText,
            android.view.View topDivider,
            android.widget.TextView totalTimeText,
            android.widget.TextView viewCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.broadcastTimeText = broadcastTimeText;
        this.contentLayout = contentLayout;
        this.hitCountText = hitCountText;
        this.newBadge = newBadge;
        this.programDivider = programDivider;
        this.programNameText = programNameText;
        this.relatedItemArrow = relatedItemArrow;
        this.relatedItemImage1 = relatedItemImage1;
        this.relatedItemImage2 = relatedItemImage2;
        this.relatedItemImage3 = relatedItemImage3;
        this.relatedItemImage4 = relatedItemImage4;
        this.relatedItemImage5 = relatedItemImage5;
        this.relatedItemLayout = relatedItemLayout;
        this.relatedItemText = relatedItemText;
        this.thumbnailBackgroundImage = thumbnailBackgroundImage;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.totalTimeText = totalTimeText;
        this.viewCountText = viewCountText;
    }

    public abstract void setModule(@Nullable Object module);

    @Nullable
    public Object getModule() {
        return mModule;
    }

    @NonNull
    public static VodDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_vod_detail_vod, root, attachToRoot);
    }

    @NonNull
    public static VodDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_vod_detail_vod, null, false);
    }

    public static VodDetailBinding3 bind(@NonNull View view) {
        return (VodDetailBinding3) bind(null, view, R.layout.module_vod_detail_vod);
    }
}
