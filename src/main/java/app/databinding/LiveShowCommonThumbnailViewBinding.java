package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowCommonThumbnailViewBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.liveshowtab.common.view.LiveShowAlarmView alarm;

    @NonNull
    public final android.widget.ImageView ivThumbnail;

    @NonNull
    public final com.velbenor.cjmall.liveshowtab.common.view.LiveShowPvCountView pvCount;

    protected Object mViewModel;

    protected LiveShowCommonThumbnailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.liveshowtab.common.view.LiveShowAlarmView alarm,
            android.widget.ImageView ivThumbnail,
            com.velbenor.cjmall.liveshowtab.common.view.LiveShowPvCountView pvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarm = alarm;
        this.ivThumbnail = ivThumbnail;
        this.pvCount = pvCount;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowCommonThumbnailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_common_thumbnail_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowCommonThumbnailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_common_thumbnail_view, null, false);
    }

    public static LiveShowCommonThumbnailViewBinding bind(@NonNull View view) {
        return (LiveShowCommonThumbnailViewBinding) bind(null, view, R.layout.live_show_common_thumbnail_view);
    }
}
