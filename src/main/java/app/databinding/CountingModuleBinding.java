/*
 * Holds typed references to the views of a counting module layout: two images, a title, a frame, a
 * container and six count text views, all handed in once through the constructor. Instances come
 * from the static inflate overloads, which build the layout from its resource id, or from bind,
 * which wraps a view tree that already exists. The overloads without a component fill in the
 * default binding component before delegating. A protected module field gives subclasses a slot
 * for the module view the layout belongs to.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class CountingModuleBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView thumbnailImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout countLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView countTitle;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout countFrame;
    /**
     * The six count text views are kept as separate fields, numbered in the same order as the
     * constructor parameters that supply them.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView countValue1;
    @androidx.annotation.NonNull
    public final android.widget.TextView countValue2;
    @androidx.annotation.NonNull
    public final android.widget.TextView countValue3;
    @androidx.annotation.NonNull
    public final android.widget.TextView countValue4;
    @androidx.annotation.NonNull
    public final android.widget.TextView countValue5;
    @androidx.annotation.NonNull
    public final android.widget.TextView countValue6;
    /**
     * Not final and not assigned in this class, so it stays null until a subclass sets it.
     */
    protected com.velbenor.cjmall.module.view.TvBestProductModuleA mModule;

    protected CountingModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView thumbnailImage
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout countLayout
        , android.widget.TextView countTitle
        , android.widget.FrameLayout countFrame
        , android.widget.TextView countValue1
        , android.widget.TextView countValue2
        , android.widget.TextView countValue3
        , android.widget.TextView countValue4
        , android.widget.TextView countValue5
        , android.widget.TextView countValue6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.countLayout = countLayout;
        this.countTitle = countTitle;
        this.countFrame = countFrame;
        this.countValue1 = countValue1;
        this.countValue2 = countValue2;
        this.countValue3 = countValue3;
        this.countValue4 = countValue4;
        this.countValue5 = countValue5;
        this.countValue6 = countValue6;
    }
    @androidx.annotation.NonNull
    public static CountingModuleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which is null unless one
        // has been set globally.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static CountingModuleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static CountingModuleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the counting layout through the data binding library; the cast
        // expects the resulting binding to be this type and would throw ClassCastException
        // otherwise.
        return (CountingModuleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.module_counting_a, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static CountingModuleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root view carries no parent layout
        // parameters and the caller must add it to a view group.
        return (CountingModuleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.module_counting_a, null, false, bindingComponent);
    }
    public static CountingModuleBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CountingModuleBinding bind(@androidx.annotation.NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view tree of the counting layout; the layout id tells the
        // library which binding to build for it.
        return (CountingModuleBinding)bind(bindingComponent, view, com.velbenor.AppResources.layout.module_counting_a);
    }
}
