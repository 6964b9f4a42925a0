package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveFaqPageBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View emptyView;

    @NonNull
    public final com.velbenor.cjmall.module.rowview.RankingLoadingView progressView;

    @NonNull
    public final com.velbenor.cjmall.common.view.BaseRecyclerView recyclerView;

    @NonNull
    public final app.databinding.LiveShowCommonLayoutRefreshViewBinding refreshLayout;

    protected Object mViewModel;

    protected MobileLiveFaqPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View emptyView,
            com.velbenor.cjmall.module.rowview.RankingLoadingView progressView,
            com.velbenor.cjmall.common.view.BaseRecyclerView recyclerView,
            app.databinding.LiveShowCommonLayoutRefreshViewBinding refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MobileLiveFaqPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mobile_live_faq_page, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveFaqPageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.mobile_live_faq_page, null, false);
    }

    public static MobileLiveFaqPageBinding bind(@NonNull View view) {
        return (MobileLiveFaqPageBinding) bind(null, view, R.layout.mobile_live_faq_page);
    }
}
