package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowRankingContentRowViewBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.liveshowtab.ranking.view.content.LiveShowRankingProductInfoView liveShowRankingProductInfoView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout moduleContainer;

    @NonNull
    public final com.velbenor.cjmall.liveshowtab.common.view.LiveShowPvCountView pvCountView;

    @NonNull
    public final com.velbenor.cjmall.liveshowtab.common.view.LiveShowInfiniteVideoView videoView;

    protected Object mViewModel;

    protected LiveShowRankingContentRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.liveshowtab.ranking.view.content.LiveShowRankingProductInfoView liveShowRankingProductInfoView,
            androidx.constraintlayout.widget.ConstraintLayout moduleContainer,
            com.velbenor.cjmall.liveshowtab.common.view.LiveShowPvCountView pvCountView,
            com.velbenor.cjmall.liveshowtab.common.view.LiveShowInfiniteVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveShowRankingProductInfoView = liveShowRankingProductInfoView;
        this.moduleContainer = moduleContainer;
        this.pvCountView = pvCountView;
        this.videoView = videoView;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowRankingContentRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_ranking_content_row_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowRankingContentRowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_ranking_content_row_view, null, false);
    }

    public static LiveShowRankingContentRowViewBinding bind(@NonNull View view) {
        return (LiveShowRankingContentRowViewBinding) bind(null, view, R.layout.live_show_ranking_content_row_view);
    }
}
