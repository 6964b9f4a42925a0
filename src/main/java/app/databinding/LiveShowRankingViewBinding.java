package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowRankingViewBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.liveshowtab.ranking.view.tab.LiveShowRankingTabView categoryView;

    protected Object mViewModel;

    protected LiveShowRankingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.liveshowtab.ranking.view.tab.LiveShowRankingTabView categoryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryView = categoryView;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowRankingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_ranking_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowRankingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_ranking_view, null, false);
    }

    public static LiveShowRankingViewBinding bind(@NonNull View view) {
        return (LiveShowRankingViewBinding) bind(null, view, R.layout.live_show_ranking_view);
    }
}
