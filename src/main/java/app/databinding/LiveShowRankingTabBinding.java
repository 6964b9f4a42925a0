package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowRankingTabBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView recyclerView;

    protected LiveShowRankingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.common.view.CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.velbenor.cjmall.liveshowtab.ranking.viewmodel.tab.LiveShowRankingTabViewModel viewModel);

    @NonNull
    public static LiveShowRankingTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_ranking_category_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_ranking_category_view, null, false);
    }

    public static LiveShowRankingTabBinding bind(@NonNull View view) {
        return (LiveShowRankingTabBinding) bind(null, view, R.layout.live_show_ranking_category_view);
    }
}
