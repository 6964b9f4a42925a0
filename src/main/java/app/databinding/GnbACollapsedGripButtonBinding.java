package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class GnbACollapsedGripButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionButton;

    @NonNull
    public final android.widget.ImageView gripIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gripLayout;

    protected Object mGripButton;

    protected GnbACollapsedGripButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView actionButton,
            android.widget.ImageView gripIcon,
            androidx.constraintlayout.widget.ConstraintLayout gripLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.gripIcon = gripIcon;
        this.gripLayout = gripLayout;
    }

    public abstract void setGripButton(@Nullable Object gripButton);

    @Nullable
    public Object getGripButton() {
        return mGripButton;
    }

    @NonNull
    public static GnbACollapsedGripButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_gnb_a_collapsed_grip_button, root, attachToRoot);
    }

    @NonNull
    public static GnbACollapsedGripButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_gnb_a_collapsed_grip_button, null, false);
    }

    public static GnbACollapsedGripButtonBinding bind(@NonNull View view) {
        return (GnbACollapsedGripButtonBinding) bind(null, view, R.layout.view_gnb_a_collapsed_grip_button);
    }
}
