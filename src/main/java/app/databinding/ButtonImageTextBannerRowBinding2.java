package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ButtonImageTextBannerRowBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.ImageView firstContentsImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstContentsLayout;

    @NonNull
    public final android.widget.TextView firstContentsText;

    @NonNull
    public final android.widget.ImageView secondContentsImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondContentsLayout;

    @NonNull
    public final android.widget.TextView secondContentsText;

    @NonNull
    public final android.widget.ImageView thirdContentsImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdContentsLayout;

    @NonNull
    public final android.widget.TextView thirdContentsText;

    protected ButtonImageTextBannerRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.widget.ImageView firstContentsImage,
            androidx.constraintlayout.widget.ConstraintLayout firstContentsLayout,
            android.widget.TextView firstContentsText,
            android.widget.ImageView secondContentsImage,
            androidx.constraintlayout.widget.ConstraintLayout secondContentsLayout,
            android.widget.TextView secondContentsText,
            android.widget.ImageView thirdContentsImage,
            androidx.constraintlayout.widget.ConstraintLayout thirdContentsLayout,
            android.widget.TextView thirdContentsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstContentsImage = firstContentsImage;
        this.firstContentsLayout = firstContentsLayout;
        this.firstContentsText = firstContentsText;
        this.secondContentsImage = secondContentsImage;
        this.secondContentsLayout = secondContentsLayout;
        this.secondContentsText = secondContentsText;
        this.thirdContentsImage = thirdContentsImage;
        this.thirdContentsLayout = thirdContentsLayout;
        this.thirdContentsText = thirdContentsText;
    }

    @NonNull
    public static ButtonImageTextBannerRowBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.button_image_text_banner_row, root, attachToRoot);
    }

    @NonNull
    public static ButtonImageTextBannerRowBinding2 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.button_image_text_banner_row, null, false);
    }

    public static ButtonImageTextBannerRowBinding2 bind(@NonNull View view) {
        return (ButtonImageTextBannerRowBinding2) bind(null, view, R.layout.button_image_text_banner_row);
    }
}
