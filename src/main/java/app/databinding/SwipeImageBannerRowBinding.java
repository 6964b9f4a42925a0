package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SwipeImageBannerRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView detailVideoIcon;

    @NonNull
    public final android.widget.ImageView rowImage;

    protected SwipeImageBannerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView detailVideoIcon,
            android.widget.ImageView rowImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailVideoIcon = detailVideoIcon;
        this.rowImage = rowImage;
    }

    @NonNull
    public static SwipeImageBannerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.swipe_image_banner_row, root, attachToRoot);
    }

    @NonNull
    public static SwipeImageBannerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.swipe_image_banner_row, null, false);
    }

    public static SwipeImageBannerRowBinding bind(@NonNull View view) {
        return (SwipeImageBannerRowBinding) bind(null, view, R.layout.swipe_image_banner_row);
    }
}
