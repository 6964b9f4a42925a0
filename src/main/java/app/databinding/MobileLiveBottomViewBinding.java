package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveBottomViewBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveProductView layoutMobileLiveInfo;

    protected Object mView;

    protected MobileLiveBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveProductView layoutMobileLiveInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMobileLiveInfo = layoutMobileLiveInfo;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_bottom_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_bottom_view, null, false);
    }

    public static MobileLiveBottomViewBinding bind(@NonNull View view) {
        return (MobileLiveBottomViewBinding) bind(null, view, R.layout.layout_mobile_live_bottom_view);
    }
}
