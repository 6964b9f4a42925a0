package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MLCVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View layoutBottomDim;

    @NonNull
    public final android.view.View layoutEndDim;

    @NonNull
    public final android.view.View layoutStartDim;

    @NonNull
    public final android.view.View layoutTopDim;

    protected MLCVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View layoutBottomDim,
            android.view.View layoutEndDim,
            android.view.View layoutStartDim,
            android.view.View layoutTopDim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottomDim = layoutBottomDim;
        this.layoutEndDim = layoutEndDim;
        this.layoutStartDim = layoutStartDim;
        this.layoutTopDim = layoutTopDim;
    }

    @NonNull
    public static MLCVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_middle_view, root, attachToRoot);
    }

    @NonNull
    public static MLCVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_middle_view, null, false);
    }

    public static MLCVideoBinding bind(@NonNull View view) {
        return (MLCVideoBinding) bind(null, view, R.layout.layout_mlc_middle_view);
    }
}
