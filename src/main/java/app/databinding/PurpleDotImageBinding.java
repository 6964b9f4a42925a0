package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PurpleDotImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected PurpleDotImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView image,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static PurpleDotImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_full_content_image, root, attachToRoot);
    }

    @NonNull
    public static PurpleDotImageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_full_content_image, null, false);
    }

    public static PurpleDotImageBinding bind(@NonNull View view) {
        return (PurpleDotImageBinding) bind(null, view, R.layout.view_purple_dot_full_content_image);
    }
}
