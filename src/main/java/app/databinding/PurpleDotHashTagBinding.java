package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PurpleDotHashTagBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final View tagBackground;

    protected PurpleDotHashTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View tagBackground,
            android.widget.TextView content,
            android.widget.TextView countText,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagBackground = tagBackground;
        this.content = content;
        this.countText = countText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static PurpleDotHashTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_hash_tag, root, attachToRoot);
    }

    @NonNull
    public static PurpleDotHashTagBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_hash_tag, null, false);
    }

    public static PurpleDotHashTagBinding bind(@NonNull View view) {
        return (PurpleDotHashTagBinding) bind(null, view, R.layout.view_purple_dot_hash_tag);
    }
}
