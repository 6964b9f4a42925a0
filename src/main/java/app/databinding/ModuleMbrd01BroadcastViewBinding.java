package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleMbrd01BroadcastViewBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View emptyView;

    @NonNull
    public final com.velbenor.cjmall.shake.component.ShakeLiveInfoView infoView;

    @NonNull
    public final android.view.View liveChannelView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView otherItemsRecyclerView;

    @NonNull
    public final com.velbenor.cjmall.module.view.tv.pgm.TvRepPgmAListItemView repItemView;

    @NonNull
    public final com.velbenor.cjmall.media.common.CommonMediaVideoView viewVideo;

    protected ModuleMbrd01BroadcastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View emptyView,
            com.velbenor.cjmall.shake.component.ShakeLiveInfoView infoView,
            android.view.View liveChannelView,
            androidx.recyclerview.widget.RecyclerView otherItemsRecyclerView,
            com.velbenor.cjmall.module.view.tv.pgm.TvRepPgmAListItemView repItemView,
            com.velbenor.cjmall.media.common.CommonMediaVideoView viewVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.infoView = infoView;
        this.liveChannelView = liveChannelView;
        this.otherItemsRecyclerView = otherItemsRecyclerView;
        this.repItemView = repItemView;
        this.viewVideo = viewVideo;
    }

    @NonNull
    public static ModuleMbrd01BroadcastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mbrd01_broadcast_view, root, attachToRoot);
    }

    @NonNull
    public static ModuleMbrd01BroadcastViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mbrd01_broadcast_view, null, false);
    }

    public static ModuleMbrd01BroadcastViewBinding bind(@NonNull View view) {
        return (ModuleMbrd01BroadcastViewBinding) bind(null, view, R.layout.module_mbrd01_broadcast_view);
    }
}
