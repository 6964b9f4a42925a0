/*
 * Binds the common landing button layout, exposing its root RelativeLayout, a ConstraintLayout
 * content area, and an icon and title inside a LinearLayout container. The static inflate
 * overloads all resolve to ViewDataBinding.inflateInternal with
 * AppResources.layout.module_common_landing_button. The concrete subclass it returns passes the
 * views into the protected constructor.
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

public abstract class LandingButtonBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * contentLayout comes first here although it is declared last among the fields, so subclasses
     * must keep this positional order. Each view is stored once and never reassigned.
     */
    protected LandingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout, LinearLayout container, ImageView icon, TextView title, RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.root = root;
    }

    @NonNull
    public static LandingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's current default component, null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LandingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The bindingComponent is passed straight through, and root and attachToRoot follow
        // LayoutInflater semantics.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_common_landing_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LandingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the parent-less overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LandingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and no attachment, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_common_landing_button, null, false, bindingComponent);
    }
}
