package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class Mbrd01BroadcastInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout channelLayout;

    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.FrameLayout frameContainer;

    @NonNull
    public final android.view.View imageOne;

    @NonNull
    public final android.view.View imageTwo;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView productView;

    @NonNull
    public final android.widget.TextView titleView;

    protected Object mBroadcastInfo;

    protected Object mEventModel;

    protected Mbrd01BroadcastInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout channelLayout,
            android.widget.CheckBox checkBox,
            android.widget.LinearLayout container,
            android.widget.FrameLayout frameContainer,
            android.view.View imageOne,
            android.view.View imageTwo,
            com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView productView,
            android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelLayout = channelLayout;
        this.checkBox = checkBox;
        this.container = container;
        this.frameContainer = frameContainer;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.productView = productView;
        this.titleView = titleView;
    }

    public abstract void setBroadcastInfo(@Nullable Object broadcastInfo);

    @Nullable
    public Object getBroadcastInfo() {
        return mBroadcastInfo;
    }

    public abstract void setEventModel(@Nullable Object eventModel);

    @Nullable
    public Object getEventModel() {
        return mEventModel;
    }

    @NonNull
    public static Mbrd01BroadcastInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mbrd01_broadcast_info, root, attachToRoot);
    }

    @NonNull
    public static Mbrd01BroadcastInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mbrd01_broadcast_info, null, false);
    }

    public static Mbrd01BroadcastInfoBinding bind(@NonNull View view) {
        return (Mbrd01BroadcastInfoBinding) bind(null, view, R.layout.view_mbrd01_broadcast_info);
    }
}
