package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveUserActivityFeedViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMessage;

    protected MobileLiveUserActivityFeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static MobileLiveUserActivityFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_user_activity_feed_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveUserActivityFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_user_activity_feed_view, null, false);
    }

    public static MobileLiveUserActivityFeedViewBinding bind(@NonNull View view) {
        return (MobileLiveUserActivityFeedViewBinding) bind(null, view, R.layout.layout_mobile_live_user_activity_feed_view);
    }
}
