package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class VodMiddleDefaultPlayProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView backButton;

    protected Object mPlayProductView;

    protected VodMiddleDefaultPlayProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }

    public abstract void setPlayProductView(@Nullable Object playProductView);

    @Nullable
    public Object getPlayProductView() {
        return mPlayProductView;
    }

    @NonNull
    public static VodMiddleDefaultPlayProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_vod_middle_default_play_product, root, attachToRoot);
    }

    @NonNull
    public static VodMiddleDefaultPlayProductBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_vod_middle_default_play_product, null, false);
    }

    public static VodMiddleDefaultPlayProductBinding bind(@NonNull View view) {
        return (VodMiddleDefaultPlayProductBinding) bind(null, view, R.layout.view_vod_middle_default_play_product);
    }
}
