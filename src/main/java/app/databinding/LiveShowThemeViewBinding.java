package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowThemeViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backgroundImageView;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView recyclerView;

    protected Object mViewModel;

    protected LiveShowThemeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backgroundImageView,
            com.velbenor.common.view.CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImageView = backgroundImageView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowThemeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_theme_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowThemeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_theme_view, null, false);
    }

    public static LiveShowThemeViewBinding bind(@NonNull View view) {
        return (LiveShowThemeViewBinding) bind(null, view, R.layout.live_show_theme_view);
    }
}
