/*
 * Abstract data-binding holder for the dialog_custom_alert_dialog layout, exposing its message,
 * title and button TextViews. Instances are created only through the inflate overloads, all of
 * which end in ViewDataBinding.inflateInternal with that layout id. The forms without a component
 * use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.setting.DebugModeDialogFragment;

public abstract class CustomAlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    /**
     * Nothing in this class assigns or reads this field.
     */
    protected DebugModeDialogFragment mDebugDialog;
    @NonNull
    public final TextView buttonText;

    /**
     * All three views are TextViews, so argument order alone decides which becomes message, title
     * or button; swapping them compiles but mislabels the dialog.
     */
    protected CustomAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, TextView titleText, TextView buttonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.titleText = titleText;
        this.buttonText = buttonText;
    }

    @NonNull
    public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CustomAlertDialogBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_custom_alert_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the dialog root stays detached and the caller decides
        // where it goes.
        return (CustomAlertDialogBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_custom_alert_dialog, (ViewGroup) null, false, component);
    }
}
