package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ChattingPdViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView pdText;

    protected Object mHandler;

    protected ChattingPdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView pdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdText = pdText;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static ChattingPdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mobilelive_chatting_pd_view, root, attachToRoot);
    }

    @NonNull
    public static ChattingPdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mobilelive_chatting_pd_view, null, false);
    }

    public static ChattingPdViewBinding bind(@NonNull View view) {
        return (ChattingPdViewBinding) bind(null, view, R.layout.view_mobilelive_chatting_pd_view);
    }
}
