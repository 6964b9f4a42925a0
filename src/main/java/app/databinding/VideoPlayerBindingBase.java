package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class VideoPlayerBindingBase extends VideoItemBinding2 {
    @NonNull
    public final app.databinding.EasterEggBinding view1;

    @NonNull
    public final android.widget.TextView firstDescriptionTextView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view0;

    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout layoutVideo;

    protected VideoPlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.EasterEggBinding view1,
            android.widget.TextView firstDescriptionTextView,
            androidx.constraintlayout.widget.ConstraintLayout view0,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout layoutVideo,
            android.widget.TextView header,
            com.velbenor.common.video.view.PlayerType01View container) {
        super(_bindingComponent, _root, _localFieldCount, view0, view1, header, view0, layoutVideo, firstDescriptionTextView, container);
        this.view1 = view1;
        this.firstDescriptionTextView = firstDescriptionTextView;
        this.view0 = view0;
        this.layoutVideo = layoutVideo;
    }

    @NonNull
    public static VideoPlayerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mvod030a_video, root, attachToRoot);
    }

    @NonNull
    public static VideoPlayerBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mvod030a_video, null, false);
    }

    public static VideoPlayerBindingBase bind(@NonNull View view) {
        return (VideoPlayerBindingBase) bind(null, view, R.layout.module_mvod030a_video);
    }
}
