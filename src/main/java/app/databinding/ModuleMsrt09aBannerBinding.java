package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleMsrt09aBannerBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.media.MediaViewStub mediaView;

    protected ModuleMsrt09aBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.common.compoent.media.MediaViewStub mediaView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaView = mediaView;
    }

    @NonNull
    public static ModuleMsrt09aBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_msrt09a_banner, root, attachToRoot);
    }

    @NonNull
    public static ModuleMsrt09aBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_msrt09a_banner, null, false);
    }

    public static ModuleMsrt09aBannerBinding bind(@NonNull View view) {
        return (ModuleMsrt09aBannerBinding) bind(null, view, R.layout.module_msrt09a_banner);
    }
}
