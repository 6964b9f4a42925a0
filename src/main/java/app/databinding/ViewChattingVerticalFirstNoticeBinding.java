package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewChattingVerticalFirstNoticeBinding extends ViewDataBinding {
    protected Object mView;

    protected ViewChattingVerticalFirstNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ViewChattingVerticalFirstNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_chatting_vertical_first_notice, root, attachToRoot);
    }

    @NonNull
    public static ViewChattingVerticalFirstNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_chatting_vertical_first_notice, null, false);
    }

    public static ViewChattingVerticalFirstNoticeBinding bind(@NonNull View view) {
        return (ViewChattingVerticalFirstNoticeBinding) bind(null, view, R.layout.view_chatting_vertical_first_notice);
    }
}
