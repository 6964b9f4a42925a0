package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class VodMiddleCirclePlayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton playButton;

    protected com.velbenor.common.player.view.middle.VodMiddleInitPlayView mPlayView;

    protected VodMiddleCirclePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageButton playButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
    }

    public abstract void setPlayView(@Nullable com.velbenor.common.player.view.middle.VodMiddleInitPlayView playView);

    @Nullable
    public com.velbenor.common.player.view.middle.VodMiddleInitPlayView getPlayView() {
        return mPlayView;
    }

    @NonNull
    public static VodMiddleCirclePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_vod_middle_circle_play, root, attachToRoot);
    }

    @NonNull
    public static VodMiddleCirclePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_vod_middle_circle_play, null, false);
    }

    public static VodMiddleCirclePlayBinding bind(@NonNull View view) {
        return (VodMiddleCirclePlayBinding) bind(null, view, R.layout.view_vod_middle_circle_play);
    }
}
