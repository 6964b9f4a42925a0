/*
 * Typed access to the module_bnr05f_fit layout: a constraint-layout root, a linear layout
 * container and a recycler view. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id and cast the result. A concrete subclass
 * fills the three final fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;

public abstract class ModuleBnr05fFitBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final RecyclerView moduleRecycler;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * layoutRoot is the first view parameter even though it is declared last, so subclasses must
     * pass views in this order: root, container, recycler.
     */
    protected ModuleBnr05fFitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
        LinearLayout layoutContainer,
        RecyclerView moduleRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.layoutContainer = layoutContainer;
        this.moduleRecycler = moduleRecycler;
    }

    @NonNull
    public static ModuleBnr05fFitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleBnr05fFitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout params.
        return (ModuleBnr05fFitBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_bnr05f_fit, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleBnr05fFitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleBnr05fFitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach: the caller must add getRoot() to a hierarchy itself, and parent
        // layout params are not applied.
        return (ModuleBnr05fFitBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_bnr05f_fit, null, false, component);
    }

}
