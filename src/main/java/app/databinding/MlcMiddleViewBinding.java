package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MlcMiddleViewBinding extends MLCVideoBinding {
    @NonNull
    public final android.view.View layoutBottomDim;

    @NonNull
    public final android.view.View layoutEndDim;

    @NonNull
    public final android.view.View layoutStartDim;

    @NonNull
    public final android.view.View layoutTopDim;

    protected com.velbenor.cjmall.mlc.presentation.component.controlview.MLCVideoMiddleView mVideoView;

    protected MlcMiddleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View layoutBottomDim,
            android.view.View layoutEndDim,
            android.view.View layoutStartDim,
            android.view.View layoutTopDim) {
        super(_bindingComponent, _root, _localFieldCount, layoutBottomDim, layoutEndDim, layoutStartDim, layoutTopDim);
        this.layoutBottomDim = layoutBottomDim;
        this.layoutEndDim = layoutEndDim;
        this.layoutStartDim = layoutStartDim;
        this.layoutTopDim = layoutTopDim;
    }

    public abstract void setVideoView(@Nullable com.velbenor.cjmall.mlc.presentation.component.controlview.MLCVideoMiddleView videoView);

    @Nullable
    public com.velbenor.cjmall.mlc.presentation.component.controlview.MLCVideoMiddleView getVideoView() {
        return mVideoView;
    }

    @NonNull
    public static MlcMiddleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_middle_view, root, attachToRoot);
    }

    @NonNull
    public static MlcMiddleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_middle_view, null, false);
    }

    public static MlcMiddleViewBinding bind(@NonNull View view) {
        return (MlcMiddleViewBinding) bind(null, view, R.layout.layout_mlc_middle_view);
    }
}
