package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowRankingTabRowBinding extends ViewDataBinding {
    protected LiveShowRankingTabRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected com.velbenor.cjmall.liveshowtab.ranking.viewmodel.tab.LiveShowRankingTabRowViewModel mViewModel;

    public abstract void setViewModel(@Nullable com.velbenor.cjmall.liveshowtab.ranking.viewmodel.tab.LiveShowRankingTabRowViewModel viewModel);

    @NonNull
    public static LiveShowRankingTabRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_ranking_category_row_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowRankingTabRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_ranking_category_row_view, null, false);
    }

    public static LiveShowRankingTabRowBinding bind(@NonNull View view) {
        return (LiveShowRankingTabRowBinding) bind(null, view, R.layout.live_show_ranking_category_row_view);
    }
}
