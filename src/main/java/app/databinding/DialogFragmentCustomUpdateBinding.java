package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DialogFragmentCustomUpdateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView messageView;

    @NonNull
    public final android.widget.TextView negativeButton;

    @NonNull
    public final android.widget.TextView positiveButton;

    @NonNull
    public final android.widget.TextView titleView;

    protected Object mHandler;

    protected DialogFragmentCustomUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageView,
            android.widget.TextView messageView,
            android.widget.TextView negativeButton,
            android.widget.TextView positiveButton,
            android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.messageView = messageView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleView = titleView;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogFragmentCustomUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_custom_update, root, attachToRoot);
    }

    @NonNull
    public static DialogFragmentCustomUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_custom_update, null, false);
    }

    public static DialogFragmentCustomUpdateBinding bind(@NonNull View view) {
        return (DialogFragmentCustomUpdateBinding) bind(null, view, R.layout.dialog_fragment_custom_update);
    }
}
