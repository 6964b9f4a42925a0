package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class AlarmProgramRowBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.TextView titleText;

    protected AlarmProgramRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View dividerView,
            android.widget.ImageView iconImage,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @NonNull
    public static AlarmProgramRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_type_a_alarm_pgm_row_view, root, attachToRoot);
    }

    @NonNull
    public static AlarmProgramRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_type_a_alarm_pgm_row_view, null, false);
    }

    public static AlarmProgramRowBinding bind(@NonNull View view) {
        return (AlarmProgramRowBinding) bind(null, view, R.layout.view_type_a_alarm_pgm_row_view);
    }
}
