package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewBroadcastScheduleMainViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout brandLayout;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat brandSwitch;

    @NonNull
    public final android.widget.TextView brandSwitchText;

    @NonNull
    public final com.velbenor.cjmall.schedule.view.BroadcastScheduleBrandView brandView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dateLayout;

    @NonNull
    public final com.velbenor.cjmall.schedule.view.BroadcastScheduleDateView dateView;

    @NonNull
    public final android.widget.TextView liveGoButton;

    @NonNull
    public final android.widget.ImageView liveTabImage;

    @NonNull
    public final android.view.View liveTabIndicator;

    @NonNull
    public final android.widget.ImageView plusTabImage;

    @NonNull
    public final android.view.View plusTabIndicator;

    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView progressBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressLayout;

    @NonNull
    public final com.velbenor.cjmall.common.view.BaseRecyclerView recyclerView;

    @NonNull
    public final com.velbenor.cjmall.schedule.view.BroadcastScheduleTimeLineView timeLineView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

    protected Object mView;

    protected ViewBroadcastScheduleMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout brandLayout,
            androidx.appcompat.widget.SwitchCompat brandSwitch,
            android.widget.TextView brandSwitchText,
            com.velbenor.cjmall.schedule.view.BroadcastScheduleBrandView brandView,
            androidx.constraintlayout.widget.ConstraintLayout dateLayout,
            com.velbenor.cjmall.schedule.view.BroadcastScheduleDateView dateView,
            android.widget.TextView liveGoButton,
            android.widget.ImageView liveTabImage,
            android.view.View liveTabIndicator,
            android.widget.ImageView plusTabImage,
            android.view.View plusTabIndicator,
            com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView progressBar,
            androidx.constraintlayout.widget.ConstraintLayout progressLayout,
            com.velbenor.cjmall.common.view.BaseRecyclerView recyclerView,
            com.velbenor.cjmall.schedule.view.BroadcastScheduleTimeLineView timeLineView,
            androidx.constraintlayout.widget.ConstraintLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandLayout = brandLayout;
        this.brandSwitch = brandSwitch;
        this.brandSwitchText = brandSwitchText;
        this.brandView = brandView;
        this.dateLayout = dateLayout;
        this.dateView = dateView;
        this.liveGoButton = liveGoButton;
        this.liveTabImage = liveTabImage;
        this.liveTabIndicator = liveTabIndicator;
        this.plusTabImage = plusTabImage;
        this.plusTabIndicator = plusTabIndicator;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.timeLineView = timeLineView;
        this.topLayout = topLayout;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ViewBroadcastScheduleMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_main_view, root, attachToRoot);
    }

    @NonNull
    public static ViewBroadcastScheduleMainViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_main_view, null, false);
    }

    public static ViewBroadcastScheduleMainViewBinding bind(@NonNull View view) {
        return (ViewBroadcastScheduleMainViewBinding) bind(null, view, R.layout.view_broadcast_schedule_main_view);
    }
}
