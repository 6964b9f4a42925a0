package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class BroadcastInfoViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView channel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView equalizer;

    @NonNull
    public final android.widget.TextView pgmName;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView status;

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final android.view.View timeMargin;

    @NonNull
    public final android.view.View viewDot;

    protected BroadcastInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView channel,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            com.airbnb.lottie.LottieAnimationView equalizer,
            android.widget.TextView pgmName,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView status,
            android.widget.TextView time,
            android.view.View timeMargin,
            android.view.View viewDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channel = channel;
        this.contentLayout = contentLayout;
        this.equalizer = equalizer;
        this.pgmName = pgmName;
        this.rootLayout = rootLayout;
        this.status = status;
        this.time = time;
        this.timeMargin = timeMargin;
        this.viewDot = viewDot;
    }

    @NonNull
    public static BroadcastInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_info_view, root, attachToRoot);
    }

    @NonNull
    public static BroadcastInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_info_view, null, false);
    }

    public static BroadcastInfoViewBinding bind(@NonNull View view) {
        return (BroadcastInfoViewBinding) bind(null, view, R.layout.view_broadcast_info_view);
    }
}
