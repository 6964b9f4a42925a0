/*
 * Declares a binding for a recommend title layout that exposes one custom title view, along with
 * factories that inflate that layout into it. The constructor only stores the view. The inflate
 * overloads differ in how they handle the parent and whether they use the default binding
 * component.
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

public abstract class RecommendTitleBinding extends ViewDataBinding {

    /**
     * The only view reference. It is set once in the constructor and cannot change afterwards.
     */
    public final com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts titleModuleParts;
    protected RecommendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts titleModuleParts) {
        // _localFieldCount is passed through unchanged to size ViewDataBinding's table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleModuleParts = titleModuleParts;
    }

    @NonNull
    public static RecommendTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is optional. The view is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecommendTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecommendTitleBinding)ViewDataBinding.<RecommendTitleBinding>inflateInternal(inflater, AppResources.layout.module_mrnk11_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecommendTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root view has no parent layout parameters until
        // the caller adds it somewhere.
        return (RecommendTitleBinding)ViewDataBinding.<RecommendTitleBinding>inflateInternal(inflater, AppResources.layout.module_mrnk11_title, null, false, bindingComponent);
    }
}
