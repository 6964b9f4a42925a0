package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewFeedMiddleLoadingBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View loadingView;

    protected ViewFeedMiddleLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
    }

    @NonNull
    public static ViewFeedMiddleLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_feed_middle_loading, root, attachToRoot);
    }

    @NonNull
    public static ViewFeedMiddleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_feed_middle_loading, null, false);
    }

    public static ViewFeedMiddleLoadingBinding bind(@NonNull View view) {
        return (ViewFeedMiddleLoadingBinding) bind(null, view, R.layout.view_feed_middle_loading);
    }
}
