/*
 * Defines a typed view holder for the view_purple_dot_today_pick_content layout. Static inflate
 * overloads build it through ViewDataBinding.inflateInternal, using either the default component
 * or one the caller passes. Subclasses pass four views to the protected constructor, which stores
 * them in public final fields. There are no variables to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public abstract class ViewPurpleDotTodayPickContentBinding extends ViewDataBinding {
    public final RadiusConstraintLayout contentLayout;
    public final ProductThumView06 productThumb;
    public final TextView textView;
    /**
     * Written with the fully qualified ConstraintLayout type because this file does not import
     * that class.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout itemThumbnailLayout;

    @NonNull
    public static ViewPurpleDotTodayPickContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component. Attaching to root happens only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPurpleDotTodayPickContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewPurpleDotTodayPickContentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_purple_dot_today_pick_content, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPurpleDotTodayPickContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPurpleDotTodayPickContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewPurpleDotTodayPickContentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_purple_dot_today_pick_content, null, false, component);
    }

    /**
     * Parameter order is thumbnail layout, text, product thumb, content layout, the reverse of the
     * field list. Subclasses must pass views in this order.
     */
    protected ViewPurpleDotTodayPickContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemThumbnailLayout, TextView textView, ProductThumView06 productThumb, RadiusConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemThumbnailLayout = itemThumbnailLayout;
        this.textView = textView;
        this.productThumb = productThumb;
        this.contentLayout = contentLayout;
    }
}
