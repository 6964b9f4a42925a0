package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DialogFragmentMlcUpdateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnUpdate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.view.View dismissView;

    @NonNull
    public final android.view.View forcedView;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

    @NonNull
    public final android.widget.TextView messageView;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView updateButton;

    protected Object mHandler;

    protected DialogFragmentMlcUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnUpdate,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.view.View dismissView,
            android.view.View forcedView,
            android.widget.ImageView imageView,
            androidx.constraintlayout.widget.ConstraintLayout layoutContent,
            android.widget.TextView messageView,
            android.widget.TextView titleView,
            android.widget.TextView tvDesc,
            android.widget.TextView tvTitle,
            android.widget.TextView updateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.container = container;
        this.dismissView = dismissView;
        this.forcedView = forcedView;
        this.imageView = imageView;
        this.layoutContent = layoutContent;
        this.messageView = messageView;
        this.titleView = titleView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.updateButton = updateButton;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogFragmentMlcUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_mlc_update, root, attachToRoot);
    }

    @NonNull
    public static DialogFragmentMlcUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_mlc_update, null, false);
    }

    public static DialogFragmentMlcUpdateBinding bind(@NonNull View view) {
        return (DialogFragmentMlcUpdateBinding) bind(null, view, R.layout.dialog_fragment_mlc_update);
    }
}
