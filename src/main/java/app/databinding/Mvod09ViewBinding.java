/*
 * Exposes the bar pagination and the two ViewPager2 widgets of one module layout, and inflates
 * that layout into a concrete subclass that assigns them. The overloads without a component
 * argument look up DataBindingUtil's default component and delegate to the deprecated overloads.
 * Only those deprecated overloads call ViewDataBinding.inflateInternal, so all four paths end in
 * the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;

public abstract class Mvod09ViewBinding extends ViewDataBinding {

    @NonNull
    public final BarPagination pagination;

    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ViewPager2 contentPager;

    /**
     * Both pagers have the same type, so subclasses must pass contentPager first and viewPager
     * second. Swapping them still compiles but exchanges the two references.
     */
    protected Mvod09ViewBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , ViewPager2 contentPager
                                        , ViewPager2 viewPager, BarPagination pagination) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentPager = contentPager;
        this.viewPager = viewPager;
        this.pagination = pagination;
    }

    @NonNull
    public static Mvod09ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Mvod09ViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static Mvod09ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // A null parent with attachToRoot false yields a view tree that is not added to any
        // ViewGroup, so the caller must attach it.
        return (Mvod09ViewBinding)ViewDataBinding.inflateInternal(inflater
                    , AppResources.layout.module_mvod09_view,null, false, component);

    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static Mvod09ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {

        // The cast succeeds only if the layout resource is bound to a subclass of this type.
        return (Mvod09ViewBinding) ViewDataBinding.inflateInternal(inflater
             , AppResources.layout.module_mvod09_view, root, attachToRoot, component);
    }
}
