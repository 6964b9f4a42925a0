/*
 * Holds typed references to the four views of the account empty-content layout and creates
 * instances by inflating that layout. The two inflate overloads without a component argument add
 * DataBindingUtil's default component and hand off to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal. The object returned is a concrete subclass that fills these
 * fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public abstract class AccountContentEmptyBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RadiusConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView descriptionText;

    /**
     * Subclasses must pass the views in this parameter order. The two TextView parameters share a
     * type, so swapping titleText and descriptionText still compiles but leaves each field
     * pointing at the other view.
     */
    protected AccountContentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
        RadiusConstraintLayout contentLayout, ImageView iconImage, TextView descriptionText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;

    }


    @NonNull
    public static AccountContentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountContentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AccountContentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // A null parent with attachToRoot false returns a view tree that is not attached to
        // anything. The cast holds only if the layout resource resolves to a subclass of this
        // class.
        return (AccountContentEmptyBinding)ViewDataBinding.inflateInternal(
            inflater, AppResources.layout.purple_dot_component_account_content_empty,  null, false, component);
    }
/**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AccountContentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {

        return (AccountContentEmptyBinding) ViewDataBinding.inflateInternal(
            inflater, AppResources.layout.purple_dot_component_account_content_empty, root, attachToRoot, component);
    }
}
