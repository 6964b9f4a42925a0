package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleMsrt05aContentBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View contentDim;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.media.MediaViewStub mediaView;

    protected ModuleMsrt05aContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View contentDim,
            com.velbenor.cjmall.module.common.compoent.media.MediaViewStub mediaView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentDim = contentDim;
        this.mediaView = mediaView;
    }

    @NonNull
    public static ModuleMsrt05aContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_msrt05a_content, root, attachToRoot);
    }

    @NonNull
    public static ModuleMsrt05aContentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_msrt05a_content, null, false);
    }

    public static ModuleMsrt05aContentBinding bind(@NonNull View view) {
        return (ModuleMsrt05aContentBinding) bind(null, view, R.layout.module_msrt05a_content);
    }
}
