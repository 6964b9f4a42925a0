package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ShowHostFollowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView followText;

    @NonNull
    public final android.widget.TextView hostName;

    @NonNull
    public final com.velbenor.cjmall.common.live.CommonInfiniteVideoRecyclerView listVod;

    protected Object mHostFollowModule;

    protected ShowHostFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView followText,
            android.widget.TextView hostName,
            com.velbenor.cjmall.common.live.CommonInfiniteVideoRecyclerView listVod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followText = followText;
        this.hostName = hostName;
        this.listVod = listVod;
    }

    public abstract void setHostFollowModule(@Nullable Object hostFollowModule);

    @Nullable
    public Object getHostFollowModule() {
        return mHostFollowModule;
    }

    @NonNull
    public static ShowHostFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_show_host_follow_a, root, attachToRoot);
    }

    @NonNull
    public static ShowHostFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_show_host_follow_a, null, false);
    }

    public static ShowHostFollowBinding bind(@NonNull View view) {
        return (ShowHostFollowBinding) bind(null, view, R.layout.module_show_host_follow_a);
    }
}
