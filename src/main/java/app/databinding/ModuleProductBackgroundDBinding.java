/*
 * Gives typed access to a title, a background container and a list in the
 * module_product_background_d layout. The static inflate methods come in pairs. The plain versions
 * add DataBindingUtil's default component and call the deprecated versions, which inflate the
 * layout through inflateInternal. The constructor stores the three views and binds no data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ModuleProductBackgroundDBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final RelativeLayout backgroundLayout;

    @NonNull
    public final CustomRecyclerView recyclerView;

    /**
     * The views arrive already located by the subclass; this constructor only keeps them in final
     * fields.
     */
    protected ModuleProductBackgroundDBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleView, RelativeLayout backgroundLayout,
            CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.backgroundLayout = backgroundLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ModuleProductBackgroundDBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so custom binding adapters registered
        // there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleProductBackgroundDBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the result's root is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ModuleProductBackgroundDBinding>inflateInternal(inflater, AppResources.layout.module_product_background_d, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleProductBackgroundDBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout root keeps its own parameters unresolved until the
        // view is placed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleProductBackgroundDBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false together, the only valid pairing when no container
        // exists.
        return ViewDataBinding.<ModuleProductBackgroundDBinding>inflateInternal(inflater, AppResources.layout.module_product_background_d, null, false, component);
    }
}
