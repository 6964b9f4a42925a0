package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class OnStyleMobileLiveCBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView calendarButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.TextView moduleTypeText;

    @NonNull
    public final com.velbenor.cjmall.common.live.CommonInfiniteVideoRecyclerView videoViewList;

    protected OnStyleMobileLiveCBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView calendarButton,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            android.widget.TextView moduleTypeText,
            com.velbenor.cjmall.common.live.CommonInfiniteVideoRecyclerView videoViewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarButton = calendarButton;
        this.contentLayout = contentLayout;
        this.moduleTypeText = moduleTypeText;
        this.videoViewList = videoViewList;
    }

    @NonNull
    public static OnStyleMobileLiveCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_onstyle_mobile_live_c, root, attachToRoot);
    }

    @NonNull
    public static OnStyleMobileLiveCBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_onstyle_mobile_live_c, null, false);
    }

    public static OnStyleMobileLiveCBinding bind(@NonNull View view) {
        return (OnStyleMobileLiveCBinding) bind(null, view, R.layout.module_onstyle_mobile_live_c);
    }
}
