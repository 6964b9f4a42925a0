package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class EasterEggBaseBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.EasterEggBinding bannerView;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.media.MediaViewStub mediaStub;

    protected EasterEggBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.EasterEggBinding bannerView,
            com.velbenor.cjmall.module.common.compoent.media.MediaViewStub mediaStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.mediaStub = mediaStub;
    }

    @NonNull
    public static EasterEggBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_bnr05a, root, attachToRoot);
    }

    @NonNull
    public static EasterEggBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_bnr05a, null, false);
    }

    public static EasterEggBaseBinding bind(@NonNull View view) {
        return (EasterEggBaseBinding) bind(null, view, R.layout.module_bnr05a);
    }
}
