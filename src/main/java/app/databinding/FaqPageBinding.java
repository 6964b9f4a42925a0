package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class FaqPageBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View emptyView;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final com.velbenor.cjmall.common.view.BaseRecyclerView recyclerView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout refreshLayout;

    protected Object mViewModel;

    protected FaqPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View emptyView,
            android.widget.ProgressBar progressBar,
            com.velbenor.cjmall.common.view.BaseRecyclerView recyclerView,
            androidx.constraintlayout.widget.ConstraintLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FaqPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.faq_page, root, attachToRoot);
    }

    @NonNull
    public static FaqPageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.faq_page, null, false);
    }

    public static FaqPageBinding bind(@NonNull View view) {
        return (FaqPageBinding) bind(null, view, R.layout.faq_page);
    }
}
