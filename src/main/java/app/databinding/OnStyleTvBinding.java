/*
 * Gives typed access to the on-style TV layout: a title, an image, three row views, two texts,
 * nested Relative and Linear layouts and the root ConstraintLayout, plus a module slot. A binding
 * comes either from inflating module_onstyle_tv through inflateInternal or from bind, which
 * attaches a binding to a view tree that already exists. Component-free overloads of both pass the
 * default component. Subclasses implement setModule, which is declared to accept null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.live.OnStyleTvRowView;
import com.velbenor.cjmall.module.view.live.OnStyleTvModule;

public abstract class OnStyleTvBinding extends ViewDataBinding {
    /**
     * This class never assigns it, so it stays null unless a subclass sets it.
     */
    protected OnStyleTvModule mModule;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final OnStyleTvRowView rowViewFirst;
    @NonNull
    public final OnStyleTvRowView rowViewSecond;
    @NonNull
    public final OnStyleTvRowView rowViewThird;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;

    /**
     * Parameters come as title, image, first row, root, relative layout, second and third rows,
     * linear layout, then two texts; the three rows share a type, so reordering them compiles
     * silently.
     */
    protected OnStyleTvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , AppCompatImageView imageView
        , OnStyleTvRowView rowViewFirst
        , ConstraintLayout rootLayout
        , RelativeLayout relativeLayout
        , OnStyleTvRowView rowViewSecond
        , OnStyleTvRowView rowViewThird
        , LinearLayout linearLayout
        , TextView textFirst
        , TextView textSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.rootLayout = rootLayout;
        this.rowViewFirst = rowViewFirst;
        this.rowViewSecond = rowViewSecond;
        this.rowViewThird = rowViewThird;
        this.titleText = titleText;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @NonNull
    public static OnStyleTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OnStyleTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root is added to the given parent; with false it stays
        // detached.
        return (OnStyleTvBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_onstyle_tv, root, attachToRoot, component);
    }
    @NonNull
    public static OnStyleTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OnStyleTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root stays detached, and its layout attributes produce no
        // LayoutParams.
        return (OnStyleTvBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_onstyle_tv, null, false, component);
    }

    public static OnStyleTvBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OnStyleTvBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a module_onstyle_tv layout, or the cast to this type does
        // not hold.
        return (OnStyleTvBinding)bind(component, view, AppResources.layout.module_onstyle_tv);
    }

    /**
     * Implementations must handle a null module.
     */
    public abstract void setModule(@Nullable OnStyleTvModule vm);
}
