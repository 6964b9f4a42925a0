/*
 * Exposes the views of the module_rnk01_view layout, a frame container and two title parts, and
 * inflates that layout. Each of the two public inflate overloads adds the default component and
 * delegates to a deprecated overload that calls inflateInternal with the layout id. No data is
 * bound here; the constructor just keeps the views it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts;

/**
 * viewTitle and titleModuleParts have the same type but come from separate constructor arguments,
 * so they may refer to different views.
 */
public abstract class ModuleRnk01ViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final CommonRecommendTitleModuleParts titleModuleParts;
    @NonNull
    public final CommonRecommendTitleModuleParts viewTitle;

    /**
     * Parameter order is viewTitle, then frameContainer, then titleModuleParts, which differs from
     * the field order above.
     */
    protected ModuleRnk01ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonRecommendTitleModuleParts viewTitle,
            FrameLayout frameContainer, CommonRecommendTitleModuleParts titleModuleParts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTitle = viewTitle;
        this.frameContainer = frameContainer;
        this.titleModuleParts = titleModuleParts;
    }

    @NonNull
    public static ModuleRnk01ViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleRnk01ViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument fixes the returned binding type, so no cast is needed at the
        // call site.
        return ViewDataBinding.<ModuleRnk01ViewBinding>inflateInternal(inflater, AppResources.layout.module_rnk01_view, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleRnk01ViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: no parent and no attach, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleRnk01ViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ModuleRnk01ViewBinding>inflateInternal(inflater, AppResources.layout.module_rnk01_view, null, false, component);
    }
}
