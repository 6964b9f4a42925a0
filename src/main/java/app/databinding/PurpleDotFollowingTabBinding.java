package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PurpleDotFollowingTabBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View borderImage;

    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout label;

    @NonNull
    public final android.widget.ImageView dotImage;

    @NonNull
    public final android.widget.TextView dotView;

    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout container;

    protected PurpleDotFollowingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View borderImage,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout label,
            android.widget.ImageView dotImage,
            android.widget.TextView dotView,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderImage = borderImage;
        this.label = label;
        this.dotImage = dotImage;
        this.dotView = dotView;
        this.container = container;
    }

    @NonNull
    public static PurpleDotFollowingTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_following_tab_row, root, attachToRoot);
    }

    @NonNull
    public static PurpleDotFollowingTabBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_following_tab_row, null, false);
    }

    public static PurpleDotFollowingTabBinding bind(@NonNull View view) {
        return (PurpleDotFollowingTabBinding) bind(null, view, R.layout.view_purple_dot_following_tab_row);
    }
}
