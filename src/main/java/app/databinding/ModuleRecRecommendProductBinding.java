/*
 * Abstract binding for the module_rec_recommend_product layout, whose only exposed view is a
 * CustomRecyclerView. Each inflate overload resolves to ViewDataBinding.inflateInternal with that
 * layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ModuleRecRecommendProductBinding extends ViewDataBinding {

    @NonNull
    public final CustomRecyclerView recyclerView;

    /**
     * The list view is stored once in a final field, so holders can keep the reference for as long
     * as the binding exists.
     */
    protected ModuleRecRecommendProductBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ModuleRecRecommendProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleRecRecommendProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated view is added to root. If false, root is used only
        // for layout parameters.
        return ViewDataBinding.<ModuleRecRecommendProductBinding>inflateInternal(inflater, R.layout.module_rec_recommend_product, root, attachToRoot, component);
    }
    @NonNull
    public static ModuleRecRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleRecRecommendProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false produces a detached view that the caller must add to a parent
        // itself.
        return ViewDataBinding.<ModuleRecRecommendProductBinding>inflateInternal(inflater, R.layout.module_rec_recommend_product, null, false, component);
    }
}
