package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class VideoBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View containerView;

    @NonNull
    public final com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component.MSRT08AProductRowView productRowView;

    @NonNull
    public final com.velbenor.common.video.view.PlayerType02View playerView;

    protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View containerView,
            com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component.MSRT08AProductRowView productRowView,
            com.velbenor.common.video.view.PlayerType02View playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.productRowView = productRowView;
        this.playerView = playerView;
    }

    @NonNull
    public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_msrt08a_video, root, attachToRoot);
    }

    @NonNull
    public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_msrt08a_video, null, false);
    }

    public static VideoBinding bind(@NonNull View view) {
        return (VideoBinding) bind(null, view, R.layout.view_msrt08a_video);
    }
}
