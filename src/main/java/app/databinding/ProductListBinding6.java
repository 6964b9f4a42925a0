/*
 * Abstract base that exposes the single CustomRecyclerView of a product list layout. All four
 * static inflate overloads end in ViewDataBinding.inflateInternal for that one layout and cast the
 * result. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ProductListBinding6 extends ViewDataBinding {
    @NonNull
    public final CustomRecyclerView recyclerView;

    /**
     * Stores the recycler view given by the subclass. The component, root and field count go to
     * ViewDataBinding.
     */
    protected ProductListBinding6(Object _bindingComponent, View _root, int _localFieldCount, CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ProductListBinding6 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ProductListBinding6 inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProductListBinding6)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mrnk04_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductListBinding6 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ProductListBinding6 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attach is false, so the returned root has no parent and the
        // caller must add it to a container.
        return (ProductListBinding6)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mrnk04_product, null, false, bindingComponent);
    }

}
