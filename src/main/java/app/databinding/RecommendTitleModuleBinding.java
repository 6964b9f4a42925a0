/*
 * Abstract holder for the module_mrec05_title layout, with references to two views of the same
 * custom type and static inflate entry points. The inflate overloads without a component parameter
 * add DataBindingUtil's default component and call the deprecated overloads, which pass the layout
 * ID to ViewDataBinding.inflateInternal. A concrete subclass supplies both view references through
 * the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts;

public abstract class RecommendTitleModuleBinding extends ViewDataBinding {
    @NonNull
    public final CommonRecommendTitleModuleParts recommendTitleModule;
    @NonNull
    public final CommonRecommendTitleModuleParts txtTitle;

    /**
     * txtTitle comes before recommendTitleModule in the parameters but after it in the fields. The
     * two share a type, so swapping them would compile and silently bind the wrong views.
     */
    protected RecommendTitleModuleBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , CommonRecommendTitleModuleParts txtTitle, CommonRecommendTitleModuleParts recommendTitleModule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
        this.recommendTitleModule = recommendTitleModule;
    }

    @NonNull
    public static RecommendTitleModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, using the default component.
        return RecommendTitleModuleBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecommendTitleModuleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns an unattached view whose root layout params
        // are not resolved against any parent.
        return ViewDataBinding.<RecommendTitleModuleBinding>inflateInternal(inflater, AppResources.layout.module_mrec05_title, null, false, bindingComponent);
    }

    @NonNull
    public static RecommendTitleModuleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and defaults only the component.
        return RecommendTitleModuleBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecommendTitleModuleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout params.
        return ViewDataBinding.<RecommendTitleModuleBinding>inflateInternal(inflater, AppResources.layout.module_mrec05_title, root, attachToRoot, bindingComponent);
    }
}
