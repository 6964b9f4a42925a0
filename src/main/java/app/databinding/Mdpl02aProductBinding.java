/*
 * Holds the views of the module_mdpl02a_product layout: a ViewPager2 with a BarPagination bar, a
 * container, an included EasterEggBinding and the root ConstraintLayout. An instance can be
 * created by inflating the layout through inflate, or attached to an already inflated view through
 * bind. Both paths use the same layout resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;

public abstract class Mdpl02aProductBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final EasterEggBinding includedBinding;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final BarPagination pagination;
    /**
     * The root of the layout, which is passed to the constructor ahead of the other views.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * Assigns each final field once; the included binding is a child binding, not a view.
     */
    protected Mdpl02aProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutRoot
        , @NonNull ViewPager2 pager, @NonNull EasterEggBinding includedBinding
        , @NonNull ConstraintLayout container, @NonNull BarPagination pagination) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.pager = pager;
        this.includedBinding = includedBinding;
        this.container = container;
        this.pagination = pagination;
    }

    @NonNull
    public static Mdpl02aProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit binding component; the non-deprecated overloads pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @Deprecated
    @NonNull
    public static Mdpl02aProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<Mdpl02aProductBinding>inflateInternal(inflater, AppResources.layout.module_mdpl02a_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Mdpl02aProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Mdpl02aProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<Mdpl02aProductBinding>inflateInternal(inflater, AppResources.layout.module_mdpl02a_product, null, false, bindingComponent);
    }

    public static Mdpl02aProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding found for the view under this layout id to this type.
     */
    public static Mdpl02aProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (Mdpl02aProductBinding)bind(bindingComponent, view, AppResources.layout.module_mdpl02a_product);
    }
}
