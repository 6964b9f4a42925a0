package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class AbstractVodInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView lastTimeText;

    @NonNull
    public final android.widget.TextView likeCountText;

    @NonNull
    public final android.widget.TextView likeEffectText;

    @NonNull
    public final android.widget.ImageView likeImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout likeLayout;

    @NonNull
    public final android.widget.ImageView shareImage;

    @NonNull
    public final android.widget.TextView shareText;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView viewCountText;

    protected Object mModule;

    protected AbstractVodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView lastTimeText,
            android.widget.TextView likeCountText,
            android.widget.TextView likeEffectText,
            android.widget.ImageView likeImage,
            androidx.constraintlayout.widget.ConstraintLayout likeLayout,
            android.widget.ImageView shareImage,
            android.widget.TextView shareText,
            android.widget.TextView titleText,
            android.widget.TextView viewCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lastTimeText = lastTimeText;
        this.likeCountText = likeCountText;
        this.likeEffectText = likeEffectText;
        this.likeImage = likeImage;
        this.likeLayout = likeLayout;
        this.shareImage = shareImage;
        this.shareText = shareText;
        this.titleText = titleText;
        this.viewCountText = viewCountText;
    }

    public abstract void setModule(@Nullable Object module);

    @Nullable
    public Object getModule() {
        return mModule;
    }

    @NonNull
    public static AbstractVodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_vod_detail_info, root, attachToRoot);
    }

    @NonNull
    public static AbstractVodInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_vod_detail_info, null, false);
    }

    public static AbstractVodInfoBinding bind(@NonNull View view) {
        return (AbstractVodInfoBinding) bind(null, view, R.layout.module_vod_detail_info);
    }
}
