/*
 * Exposes the views of the share layout and declares one bindable variable, a ShareModuleA, set
 * through the abstract setShareModule. Callers inflate through the static overloads, all of which
 * end in ViewDataBinding.inflateInternal with AppResources.layout.module_share. The concrete
 * subclass returned there fills the view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.ShareModuleA;

public abstract class ShareBinding2 extends ViewDataBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final ImageView iconA;

    @NonNull
    public final ImageView iconB;

    @NonNull
    public final TextView label;

    /**
     * Holds the share module for subclasses. This class never assigns it and offers no getter, so
     * it stays null until a subclass stores a value.
     */
    protected ShareModuleA mShareModule;

    /**
     * Only the five views are assigned here; the module is supplied later through setShareModule.
     */
    protected ShareBinding2(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root, LinearLayout buttons, ImageView iconA, ImageView iconB, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.buttons = buttons;
        this.iconA = iconA;
        this.iconB = iconB;
        this.label = label;
    }

    @NonNull
    public static ShareBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil currently holds, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater rules.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShareBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so how the module is stored and bound is decided by the concrete subclass.
     */
    public abstract void setShareModule(ShareModuleA shareModule);

    @NonNull
    @Deprecated
    public static ShareBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attachment, the caller must add the returned root view to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_share, null, false, bindingComponent);
    }
}
