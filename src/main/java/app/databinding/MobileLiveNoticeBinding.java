package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View noticeLayout;

    @NonNull
    public final android.widget.TextView noticeText;

    protected Object mView;

    protected MobileLiveNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View noticeLayout,
            android.widget.TextView noticeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeLayout = noticeLayout;
        this.noticeText = noticeText;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_onstyle_mobilelive_notice, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_onstyle_mobilelive_notice, null, false);
    }

    public static MobileLiveNoticeBinding bind(@NonNull View view) {
        return (MobileLiveNoticeBinding) bind(null, view, R.layout.view_onstyle_mobilelive_notice);
    }
}
