/*
 * Binds the module_pgm_notification_d_row layout, exposing its single FrameLayout container, and
 * inflates it through the data binding library. The inflate overloads differ only in the parent,
 * the attach flag and the binding component. All of them end in ViewDataBinding.inflateInternal
 * with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.PGMNotificationModuleDRowView;

public abstract class PgmNotificationDRowBinding extends ViewDataBinding {

    /**
     * Slot for the row view used by subclass binding code; this class only declares it and gives
     * no setter.
     */
    protected PGMNotificationModuleDRowView rowView;

    public final FrameLayout containerLayout;

    protected PgmNotificationDRowBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }

    @NonNull
    public static PgmNotificationDRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default component and forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PgmNotificationDRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the layout id to resolve to a subclass of this binding.
        return ((PgmNotificationDRowBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_pgm_notification_d_row, root, attachToRoot, component)));
    }

    @NonNull
    public static PgmNotificationDRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PgmNotificationDRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the view is returned unattached.
        return ((PgmNotificationDRowBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_pgm_notification_d_row, null, false, component)));
    }
}
