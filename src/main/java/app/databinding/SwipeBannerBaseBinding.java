package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SwipeBannerBaseBinding extends SwipeImageBannerRowBinding2 {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView bannerImage;

    protected com.velbenor.cjmall.module.rowview.swipe.SwipeImageBannerModuleDRowView mRowView;

    protected SwipeBannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount, rootLayout, bannerImage);
        this.rootLayout = rootLayout;
        this.bannerImage = bannerImage;
    }

    public abstract void setRowView(@Nullable com.velbenor.cjmall.module.rowview.swipe.SwipeImageBannerModuleDRowView rowView);

    @Nullable
    public com.velbenor.cjmall.module.rowview.swipe.SwipeImageBannerModuleDRowView getRowView() {
        return mRowView;
    }

    @NonNull
    public static SwipeBannerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_swipe_image_banner_module_d_row, root, attachToRoot);
    }

    @NonNull
    public static SwipeBannerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_swipe_image_banner_module_d_row, null, false);
    }

    public static SwipeBannerBaseBinding bind(@NonNull View view) {
        return (SwipeBannerBaseBinding) bind(null, view, R.layout.view_swipe_image_banner_module_d_row);
    }
}
