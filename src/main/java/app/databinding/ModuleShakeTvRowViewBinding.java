package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleShakeTvRowViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout brandLayout;

    @NonNull
    public final android.widget.TextView brandName;

    @NonNull
    public final com.velbenor.cjmall.shake.component.ShakeLiveInfoView liveInfoView;

    @NonNull
    public final android.widget.TextView programName;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowContainer;

    @NonNull
    public final com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView viewVideo;

    protected Object mHandler;

    protected ModuleShakeTvRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout brandLayout,
            android.widget.TextView brandName,
            com.velbenor.cjmall.shake.component.ShakeLiveInfoView liveInfoView,
            android.widget.TextView programName,
            androidx.constraintlayout.widget.ConstraintLayout rowContainer,
            com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView viewVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandLayout = brandLayout;
        this.brandName = brandName;
        this.liveInfoView = liveInfoView;
        this.programName = programName;
        this.rowContainer = rowContainer;
        this.viewVideo = viewVideo;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static ModuleShakeTvRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_shake_tv_row_view, root, attachToRoot);
    }

    @NonNull
    public static ModuleShakeTvRowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_shake_tv_row_view, null, false);
    }

    public static ModuleShakeTvRowViewBinding bind(@NonNull View view) {
        return (ModuleShakeTvRowViewBinding) bind(null, view, R.layout.module_shake_tv_row_view);
    }
}
