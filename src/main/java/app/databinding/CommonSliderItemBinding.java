package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;

/**
 * item_center_slider binding under the names the slider adapter uses: tabText is txv_item,
 * centerIndicator is center_indicator and divider is divider.
 */
public abstract class CommonSliderItemBinding extends ItemCenterSliderBinding {
    @NonNull
    public final TextView tabText;

    @NonNull
    public final ImageView centerIndicator;

    @NonNull
    public final ImageView divider;

    protected CommonSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstImage, ImageView secondImage, ConstraintLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount, firstImage, secondImage, rootLayout, titleText);
        this.tabText = titleText;
        this.centerIndicator = firstImage;
        this.divider = secondImage;
    }

    @NonNull
    public static CommonSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_center_slider, root, attachToRoot);
    }

    @NonNull
    public static CommonSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_center_slider, null, false);
    }

    public static CommonSliderItemBinding bind(@NonNull View view) {
        return (CommonSliderItemBinding) bind(null, view, R.layout.item_center_slider);
    }
}
