package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ClipContentRowBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout broadcastLayout;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05 infoView;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06 thumbView;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.view.View separatorView;

    @NonNull
    public final android.widget.TextView subtitleView;

    @NonNull
    public final com.velbenor.common.video.view.PlayerType02View playerView;

    @NonNull
    public final android.view.View bottomSeparator;

    protected ClipContentRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout broadcastLayout,
            com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05 infoView,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06 thumbView,
            android.widget.TextView titleView,
            android.view.View separatorView,
            android.widget.TextView subtitleView,
            com.velbenor.common.video.view.PlayerType02View playerView,
            android.view.View bottomSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.broadcastLayout = broadcastLayout;
        this.infoView = infoView;
        this.thumbView = thumbView;
        this.titleView = titleView;
        this.separatorView = separatorView;
        this.subtitleView = subtitleView;
        this.playerView = playerView;
        this.bottomSeparator = bottomSeparator;
    }

    @NonNull
    public static ClipContentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_msrt05a_live_show_clip_content_row, root, attachToRoot);
    }

    @NonNull
    public static ClipContentRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_msrt05a_live_show_clip_content_row, null, false);
    }

    public static ClipContentRowBinding bind(@NonNull View view) {
        return (ClipContentRowBinding) bind(null, view, R.layout.view_msrt05a_live_show_clip_content_row);
    }
}
