package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class TvRepLiveBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemInfoType03 itemInfo;

    @NonNull
    public final com.velbenor.cjmall.module.view.tv.rep.TvRepLiveImageView liveImage;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.ImageView thumbnail;

    @NonNull
    public final android.widget.TextView titleText;

    protected TvRepLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.widget.ImageView iconImage,
            com.velbenor.cjmall.module.view.CommonItemInfoType03 itemInfo,
            com.velbenor.cjmall.module.view.tv.rep.TvRepLiveImageView liveImage,
            android.widget.TextView priceText,
            android.widget.ImageView thumbnail,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconImage = iconImage;
        this.itemInfo = itemInfo;
        this.liveImage = liveImage;
        this.priceText = priceText;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
    }

    @NonNull
    public static TvRepLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_tv_rep_live, root, attachToRoot);
    }

    @NonNull
    public static TvRepLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_tv_rep_live, null, false);
    }

    public static TvRepLiveBinding bind(@NonNull View view) {
        return (TvRepLiveBinding) bind(null, view, R.layout.module_tv_rep_live);
    }
}
