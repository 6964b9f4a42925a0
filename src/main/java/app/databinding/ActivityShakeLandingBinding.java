package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ActivityShakeLandingBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View contentView;

    @NonNull
    public final com.velbenor.cjmall.shake.ShakeTvRowView liveRow;

    @NonNull
    public final com.velbenor.cjmall.shake.ShakeTvRowView plusIptvRow;

    @NonNull
    public final com.velbenor.cjmall.shake.ShakeTvRowView plusRow;

    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView progressBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowContainer;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat shakeStatusSwitch;

    protected Object mActivity;

    protected ActivityShakeLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View contentView,
            com.velbenor.cjmall.shake.ShakeTvRowView liveRow,
            com.velbenor.cjmall.shake.ShakeTvRowView plusIptvRow,
            com.velbenor.cjmall.shake.ShakeTvRowView plusRow,
            com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView progressBar,
            androidx.constraintlayout.widget.ConstraintLayout rowContainer,
            androidx.core.widget.NestedScrollView scrollView,
            androidx.appcompat.widget.SwitchCompat shakeStatusSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.liveRow = liveRow;
        this.plusIptvRow = plusIptvRow;
        this.plusRow = plusRow;
        this.progressBar = progressBar;
        this.rowContainer = rowContainer;
        this.scrollView = scrollView;
        this.shakeStatusSwitch = shakeStatusSwitch;
    }

    public abstract void setActivity(@Nullable Object activity);

    @Nullable
    public Object getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityShakeLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_shake_landing, root, attachToRoot);
    }

    @NonNull
    public static ActivityShakeLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_shake_landing, null, false);
    }

    public static ActivityShakeLandingBinding bind(@NonNull View view) {
        return (ActivityShakeLandingBinding) bind(null, view, R.layout.activity_shake_landing);
    }
}
