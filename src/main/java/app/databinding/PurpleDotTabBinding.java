package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PurpleDotTabBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View tabDivider;

    @NonNull
    public final android.widget.ImageView tabIcon;

    @NonNull
    public final android.widget.TextView tabName;

    protected PurpleDotTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View tabDivider,
            android.widget.ImageView tabIcon,
            android.widget.TextView tabName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabDivider = tabDivider;
        this.tabIcon = tabIcon;
        this.tabName = tabName;
    }

    @NonNull
    public static PurpleDotTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_tab, root, attachToRoot);
    }

    @NonNull
    public static PurpleDotTabBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_tab, null, false);
    }

    public static PurpleDotTabBinding bind(@NonNull View view) {
        return (PurpleDotTabBinding) bind(null, view, R.layout.view_purple_dot_tab);
    }
}
