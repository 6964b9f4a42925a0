package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewBroadcastScheduleDateRowBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dateBackground;

    @NonNull
    public final android.widget.TextView dateText;

    @NonNull
    public final android.widget.TextView dayText;

    protected Object mView;

    protected ViewBroadcastScheduleDateRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View dateBackground,
            android.widget.TextView dateText,
            android.widget.TextView dayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateBackground = dateBackground;
        this.dateText = dateText;
        this.dayText = dayText;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ViewBroadcastScheduleDateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_date_row, root, attachToRoot);
    }

    @NonNull
    public static ViewBroadcastScheduleDateRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_date_row, null, false);
    }

    public static ViewBroadcastScheduleDateRowBinding bind(@NonNull View view) {
        return (ViewBroadcastScheduleDateRowBinding) bind(null, view, R.layout.view_broadcast_schedule_date_row);
    }
}
