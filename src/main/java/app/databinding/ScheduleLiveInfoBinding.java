package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ScheduleLiveInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frameLayout;

    @NonNull
    public final android.view.View ivChannel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout liveLayout;

    @NonNull
    public final android.widget.TextView titleText;

    protected Object mPlayerEvent;

    protected ScheduleLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox checkBox,
            androidx.constraintlayout.widget.ConstraintLayout frameLayout,
            android.view.View ivChannel,
            androidx.constraintlayout.widget.ConstraintLayout liveLayout,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.frameLayout = frameLayout;
        this.ivChannel = ivChannel;
        this.liveLayout = liveLayout;
        this.titleText = titleText;
    }

    public abstract void setPlayerEvent(@Nullable Object playerEvent);

    @Nullable
    public Object getPlayerEvent() {
        return mPlayerEvent;
    }

    @NonNull
    public static ScheduleLiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_schedule_pgm_live_info, root, attachToRoot);
    }

    @NonNull
    public static ScheduleLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_schedule_pgm_live_info, null, false);
    }

    public static ScheduleLiveInfoBinding bind(@NonNull View view) {
        return (ScheduleLiveInfoBinding) bind(null, view, R.layout.view_schedule_pgm_live_info);
    }
}
