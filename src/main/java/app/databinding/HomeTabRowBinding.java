package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class HomeTabRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;

    @NonNull
    public final android.widget.TextView menuNameView;

    protected Object mHandler;

    protected HomeTabRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView iconView,
            android.widget.TextView menuNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.menuNameView = menuNameView;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static HomeTabRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hometab_row, root, attachToRoot);
    }

    @NonNull
    public static HomeTabRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hometab_row, null, false);
    }

    public static HomeTabRowBinding bind(@NonNull View view) {
        return (HomeTabRowBinding) bind(null, view, R.layout.view_hometab_row);
    }
}
