package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class VodMiddleDefaultPlayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout view0;

    @NonNull
    public final android.widget.ImageButton playButton;

    @NonNull
    public final android.widget.LinearLayout playLayout;

    protected com.velbenor.common.player.view.middle.VodMiddleDefaultPlayView playView;

    protected VodMiddleDefaultPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout view0,
            android.widget.ImageButton playButton,
            android.widget.LinearLayout playLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view0 = view0;
        this.playButton = playButton;
        this.playLayout = playLayout;
    }

    public abstract void setPlayView(@Nullable com.velbenor.common.player.view.middle.VodMiddleDefaultPlayView playView);

    @Nullable
    public com.velbenor.common.player.view.middle.VodMiddleDefaultPlayView getPlayView() {
        return playView;
    }

    @NonNull
    public static VodMiddleDefaultPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_vod_middle_default_play, root, attachToRoot);
    }

    @NonNull
    public static VodMiddleDefaultPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_vod_middle_default_play, null, false);
    }

    public static VodMiddleDefaultPlayBinding bind(@NonNull View view) {
        return (VodMiddleDefaultPlayBinding) bind(null, view, R.layout.view_vod_middle_default_play);
    }
}
