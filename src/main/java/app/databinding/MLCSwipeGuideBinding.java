package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MLCSwipeGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View layoutGuideView;

    protected MLCSwipeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View layoutGuideView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGuideView = layoutGuideView;
    }

    @NonNull
    public static MLCSwipeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_swipe_guide, root, attachToRoot);
    }

    @NonNull
    public static MLCSwipeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_swipe_guide, null, false);
    }

    public static MLCSwipeGuideBinding bind(@NonNull View view) {
        return (MLCSwipeGuideBinding) bind(null, view, R.layout.layout_mlc_swipe_guide);
    }
}
