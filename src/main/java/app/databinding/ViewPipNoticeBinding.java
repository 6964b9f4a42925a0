package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewPipNoticeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pipNoticeLayout;

    protected ViewPipNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout pipNoticeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pipNoticeLayout = pipNoticeLayout;
    }

    @NonNull
    public static ViewPipNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_pip_notice, root, attachToRoot);
    }

    @NonNull
    public static ViewPipNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_pip_notice, null, false);
    }

    public static ViewPipNoticeBinding bind(@NonNull View view) {
        return (ViewPipNoticeBinding) bind(null, view, R.layout.view_pip_notice);
    }
}
