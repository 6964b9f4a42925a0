package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MLCLoadingBinding extends MlcMiddleLoadingBinding {
    @NonNull
    public final android.view.View layoutBackground;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingLottieView;

    protected MLCLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View layoutBackground,
            com.airbnb.lottie.LottieAnimationView loadingLottieView,
            com.airbnb.lottie.LottieAnimationView lottieView, androidx.constraintlayout.widget.ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount, loadingLottieView, lottieView, container);
        this.layoutBackground = layoutBackground;
        this.loadingLottieView = loadingLottieView;
    }

    @NonNull
    public static MLCLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_middle_loading, root, attachToRoot);
    }

    @NonNull
    public static MLCLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_middle_loading, null, false);
    }

    public static MLCLoadingBinding bind(@NonNull View view) {
        return (MLCLoadingBinding) bind(null, view, R.layout.view_mlc_middle_loading);
    }
}
