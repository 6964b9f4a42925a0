/*
 * Exposes the module_bnr05a layout through two fields and supplies the usual inflate overloads.
 * One field is a nested EasterEggBinding for the banner, the other a MediaViewStub. Because
 * bannerView is a binding rather than a view, its own views are reached through that object's
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class ModuleBnr05aBinding extends ViewDataBinding {
    @NonNull
    public final EasterEggBinding bannerView;
    @NonNull
    public final MediaViewStub mediaStub;

    /**
     * Takes bannerView before mediaStub. Both are stored as given and, being final, cannot be
     * replaced later.
     */
    protected ModuleBnr05aBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EasterEggBinding bannerView
        , MediaViewStub mediaStub
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.mediaStub = mediaStub;
    }
    @NonNull
    public static ModuleBnr05aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleBnr05aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under root, attaching the layout only when attachToRoot is true.
        return (ModuleBnr05aBinding)ViewDataBinding.<ModuleBnr05aBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.module_bnr05a, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleBnr05aBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleBnr05aBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root view is detached.
        return (ModuleBnr05aBinding)ViewDataBinding.<ModuleBnr05aBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.module_bnr05a, null, false, bindingComponent);
    }
}
