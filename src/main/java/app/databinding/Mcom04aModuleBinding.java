/*
 * Abstract data-binding holder for the module_mcom04a layout, exposing a logo, left and right
 * images, a label and two ConstraintLayouts. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with the module_mcom04a id and casts to this type. The forms
 * without a component argument supply DataBindingUtil's default one.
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

public abstract class Mcom04aModuleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView moduleLogo;

    /**
     * Arguments arrive as logo, right layout, left image, root layout, right image, label, which
     * is neither the field order nor the assignment order. Three ImageViews and two
     * ConstraintLayouts mean a swapped pair compiles, so a subclass has to pass them exactly in
     * this sequence.
     */
    protected Mcom04aModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView moduleLogo, ConstraintLayout rightLayout, ImageView leftImage, ConstraintLayout rootLayout, ImageView rightImage, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleLogo = moduleLogo;
        this.leftImage = leftImage;
        this.rightLayout = rightLayout;
        this.rightImage = rightImage;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @NonNull
    public static Mcom04aModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Mcom04aModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (Mcom04aModuleBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mcom04a, root, attachToRoot, component);
    }

    @NonNull
    public static Mcom04aModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Mcom04aModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller receives a detached tree and must add getRoot()
        // to a container itself.
        return (Mcom04aModuleBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mcom04a, (ViewGroup) null, false, component);
    }
}
