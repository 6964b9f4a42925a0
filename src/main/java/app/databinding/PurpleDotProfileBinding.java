package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PurpleDotProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dotView;

    @NonNull
    public final android.widget.ImageView profileImage;

    @NonNull
    public final android.widget.TextView profileName;

    @NonNull
    public final android.view.View sourceDot;

    @NonNull
    public final android.widget.TextView sourceLeftText;

    @NonNull
    public final android.widget.TextView sourceRightText;

    protected PurpleDotProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View dotView,
            android.widget.ImageView profileImage,
            android.widget.TextView profileName,
            android.view.View sourceDot,
            android.widget.TextView sourceLeftText,
            android.widget.TextView sourceRightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotView = dotView;
        this.profileImage = profileImage;
        this.profileName = profileName;
        this.sourceDot = sourceDot;
        this.sourceLeftText = sourceLeftText;
        this.sourceRightText = sourceRightText;
    }

    @NonNull
    public static PurpleDotProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_profile, root, attachToRoot);
    }

    @NonNull
    public static PurpleDotProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_profile, null, false);
    }

    public static PurpleDotProfileBinding bind(@NonNull View view) {
        return (PurpleDotProfileBinding) bind(null, view, R.layout.view_purple_dot_profile);
    }
}
