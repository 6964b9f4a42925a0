package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class RecentViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingContainer;

    @NonNull
    public final com.velbenor.cjmall.common.view.BaseRecyclerView recyclerView;

    @NonNull
    public final android.widget.ImageView registerIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout registerLayout;

    @NonNull
    public final android.widget.TextView registerText;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    protected RecentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout loadingContainer,
            com.velbenor.cjmall.common.view.BaseRecyclerView recyclerView,
            android.widget.ImageView registerIcon,
            androidx.constraintlayout.widget.ConstraintLayout registerLayout,
            android.widget.TextView registerText,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingContainer = loadingContainer;
        this.recyclerView = recyclerView;
        this.registerIcon = registerIcon;
        this.registerLayout = registerLayout;
        this.registerText = registerText;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static RecentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_recentview_item, root, attachToRoot);
    }

    @NonNull
    public static RecentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_recentview_item, null, false);
    }

    public static RecentViewBinding bind(@NonNull View view) {
        return (RecentViewBinding) bind(null, view, R.layout.activity_recentview_item);
    }
}
