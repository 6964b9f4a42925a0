/*
 * Exposes an included EasterEggBinding header, a FrameLayout container and a
 * CommonRecommendTitleModuleParts view from the module_rec_view layout. It inflates that layout
 * through the data binding library. All the inflate overloads reach
 * ViewDataBinding.inflateInternal with the same layout id.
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

public abstract class RecommendModuleBinding extends ViewDataBinding {

    /**
     * The included header is a binding in its own right, so its views are reached through
     * headerInclude.
     */
    public final EasterEggBinding headerInclude;

    public final FrameLayout containerLayout;

    public final CommonRecommendTitleModuleParts titleParts;

    protected RecommendModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, EasterEggBinding headerInclude, FrameLayout containerLayout, CommonRecommendTitleModuleParts titleParts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.containerLayout = containerLayout;
        this.titleParts = titleParts;
    }

    @NonNull
    public static RecommendModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecommendModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires module_rec_view to resolve to a subclass of this binding.
        return ((RecommendModuleBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_rec_view, root, attachToRoot, component)));
    }

    @NonNull
    public static RecommendModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecommendModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view comes back detached.
        return ((RecommendModuleBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_rec_view, null, false, component)));
    }
}
