package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewMobileLiveNotificationViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout errorNotificationLayout;

    @NonNull
    public final android.widget.TextView errorNotificationText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstNotificationLayout;

    @NonNull
    public final android.widget.TextView firstNotificationText;

    protected Object mView;

    protected ViewMobileLiveNotificationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout errorNotificationLayout,
            android.widget.TextView errorNotificationText,
            androidx.constraintlayout.widget.ConstraintLayout firstNotificationLayout,
            android.widget.TextView firstNotificationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorNotificationLayout = errorNotificationLayout;
        this.errorNotificationText = errorNotificationText;
        this.firstNotificationLayout = firstNotificationLayout;
        this.firstNotificationText = firstNotificationText;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ViewMobileLiveNotificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mobile_live_notification_view, root, attachToRoot);
    }

    @NonNull
    public static ViewMobileLiveNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mobile_live_notification_view, null, false);
    }

    public static ViewMobileLiveNotificationViewBinding bind(@NonNull View view) {
        return (ViewMobileLiveNotificationViewBinding) bind(null, view, R.layout.view_mobile_live_notification_view);
    }
}
