package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class TitleRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dayOfWeekText;

    @NonNull
    public final android.widget.TextView dayText;

    @NonNull
    public final android.widget.TextView monthText;

    protected Object mView;

    protected TitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView dayOfWeekText,
            android.widget.TextView dayText,
            android.widget.TextView monthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayOfWeekText = dayOfWeekText;
        this.dayText = dayText;
        this.monthText = monthText;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static TitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_program_title_row, root, attachToRoot);
    }

    @NonNull
    public static TitleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_program_title_row, null, false);
    }

    public static TitleRowBinding bind(@NonNull View view) {
        return (TitleRowBinding) bind(null, view, R.layout.view_broadcast_schedule_program_title_row);
    }
}
