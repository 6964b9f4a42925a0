/*
 * Defines a typed view holder for the dialog_expected_saving_info layout. Four static inflate
 * overloads build it through ViewDataBinding.inflateInternal, using either the default component
 * or one the caller passes. Subclasses hand the found views to the protected constructor, which
 * keeps them in public final fields for callers to read. The class declares no bound variables, so
 * it only exposes views and creates them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ExpectedSavingInfoDialogBinding extends ViewDataBinding {
    public final ImageView closeImage;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final ImageView iconImage;
    public final CustomRecyclerView recyclerView;
    public final TextView textValue1;
    public final TextView textValue10;
    public final TextView textValue11;
    public final TextView textValue2;
    public final TextView textValue3;
    public final TextView textValue4;
    public final TextView textValue5;
    public final TextView textValue6;
    public final TextView textValue7;
    public final TextView textValue8;
    public final TextView textValue9;
    public final TextView titleText;

    @NonNull
    public static ExpectedSavingInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default data binding component. The inflated view joins root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExpectedSavingInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because inflateInternal returns the binding registered for this
        // layout.
        return (ExpectedSavingInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_expected_saving_info, root, attachToRoot, component);
    }

    @NonNull
    public static ExpectedSavingInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExpectedSavingInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attach is false here, so a caller-supplied component is the only
        // difference from the overload above.
        return (ExpectedSavingInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_expected_saving_info, null, false, component);
    }

    /**
     * Views arrive in a fixed order: icon, title, close, content, divider, list, then textValue1
     * to textValue11. This differs from the field list above, where textValue10 and textValue11
     * follow textValue1. Eleven neighbouring TextView parameters share one type, so a subclass
     * that passes them in field order would still compile but fill the wrong fields.
     */
    protected ExpectedSavingInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView titleText, ImageView closeImage, ConstraintLayout contentLayout, View divider, CustomRecyclerView recyclerView, TextView textValue1, TextView textValue2, TextView textValue3, TextView textValue4, TextView textValue5, TextView textValue6, TextView textValue7, TextView textValue8, TextView textValue9, TextView textValue10, TextView textValue11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.textValue1 = textValue1;
        this.textValue2 = textValue2;
        this.textValue3 = textValue3;
        this.textValue4 = textValue4;
        this.textValue5 = textValue5;
        this.textValue6 = textValue6;
        this.textValue7 = textValue7;
        this.textValue8 = textValue8;
        this.textValue9 = textValue9;
        this.textValue10 = textValue10;
        this.textValue11 = textValue11;
    }
}
