/*
 * Gives typed access to a banner layout with a ViewPager2 pager, a bar pagination view and a
 * nested binding for an included layout. Instances come from the static inflate overloads: the
 * shorter forms supply the default binding component, and the deprecated forms inflate the layout
 * by resource id through the data binding library.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;

public abstract class Mbni01ViewBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final EasterEggBinding includedBinding;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 bannerViewPager;
    @androidx.annotation.NonNull
    public final BarPagination barPagination;

    /**
     * Subclasses must pass views in the order pager, included binding, bar pagination; the pager
     * is stored as bannerViewPager, and this order differs from the field declaration order.
     */
    protected Mbni01ViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 pager
        , EasterEggBinding includedBinding
        , BarPagination barPagination
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViewPager = pager;
        this.includedBinding = includedBinding;
        this.barPagination = barPagination;
    }
    @androidx.annotation.NonNull
    public static Mbni01ViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static Mbni01ViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static Mbni01ViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast expects the inflated layout's binding to be of this type; a ClassCastException
        // would follow otherwise.
        return (Mbni01ViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.module_mbni01_view, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static Mbni01ViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller gets a detached root view
        // to add wherever it is needed.
        return (Mbni01ViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.module_mbni01_view, null, false, bindingComponent);
    }
}
