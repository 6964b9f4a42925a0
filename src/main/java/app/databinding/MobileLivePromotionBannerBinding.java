package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLivePromotionBannerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.widget.TextView promotionText;

    protected Object mView;

    protected MobileLivePromotionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView messageText,
            android.widget.TextView promotionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.promotionText = promotionText;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLivePromotionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_onstyle_mobilelive_promotion_banner, root, attachToRoot);
    }

    @NonNull
    public static MobileLivePromotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_onstyle_mobilelive_promotion_banner, null, false);
    }

    public static MobileLivePromotionBannerBinding bind(@NonNull View view) {
        return (MobileLivePromotionBannerBinding) bind(null, view, R.layout.view_onstyle_mobilelive_promotion_banner);
    }
}
