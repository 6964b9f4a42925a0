package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowThemeRowBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.liveshowtab.common.view.LiveShowThumbnailView thumbnailView;

    protected Object mViewModel;

    protected LiveShowThemeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.liveshowtab.common.view.LiveShowThumbnailView thumbnailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailView = thumbnailView;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveShowThemeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_theme_row_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowThemeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_theme_row_view, null, false);
    }

    public static LiveShowThemeRowBinding bind(@NonNull View view) {
        return (LiveShowThemeRowBinding) bind(null, view, R.layout.live_show_theme_row_view);
    }
}
