package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PlayerVodExitbuttonTopViewBinding extends ViewDataBinding {
    protected Object mTopButtonView;

    protected PlayerVodExitbuttonTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTopButtonView(@Nullable Object topButtonView);

    @Nullable
    public Object getTopButtonView() {
        return mTopButtonView;
    }

    @NonNull
    public static PlayerVodExitbuttonTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.player_vod_exitbutton_top_view, root, attachToRoot);
    }

    @NonNull
    public static PlayerVodExitbuttonTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.player_vod_exitbutton_top_view, null, false);
    }

    public static PlayerVodExitbuttonTopViewBinding bind(@NonNull View view) {
        return (PlayerVodExitbuttonTopViewBinding) bind(null, view, R.layout.player_vod_exitbutton_top_view);
    }
}
