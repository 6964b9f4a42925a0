package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveFixMessageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fixMessageLayout;

    @NonNull
    public final android.widget.TextView messageTextView;

    protected Object mHandler;

    protected MobileLiveFixMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout fixMessageLayout,
            android.widget.TextView messageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fixMessageLayout = fixMessageLayout;
        this.messageTextView = messageTextView;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static MobileLiveFixMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mobilelive_fix_message, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveFixMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mobilelive_fix_message, null, false);
    }

    public static MobileLiveFixMessageBinding bind(@NonNull View view) {
        return (MobileLiveFixMessageBinding) bind(null, view, R.layout.view_mobilelive_fix_message);
    }
}
