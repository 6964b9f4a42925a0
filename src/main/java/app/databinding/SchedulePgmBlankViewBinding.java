package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SchedulePgmBlankViewBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View blankView;

    protected SchedulePgmBlankViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View blankView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blankView = blankView;
    }

    @NonNull
    public static SchedulePgmBlankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_schedule_pgm_blank_view, root, attachToRoot);
    }

    @NonNull
    public static SchedulePgmBlankViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_schedule_pgm_blank_view, null, false);
    }

    public static SchedulePgmBlankViewBinding bind(@NonNull View view) {
        return (SchedulePgmBlankViewBinding) bind(null, view, R.layout.view_schedule_pgm_blank_view);
    }
}
