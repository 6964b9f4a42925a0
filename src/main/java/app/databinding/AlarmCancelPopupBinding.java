/*
 * Abstract data binding for the alarm-cancel dialog layout. It holds two buttons and two text
 * views that a subclass constructor passes in, plus an adapter variable that only a subclass can
 * set through the abstract setAdapter. Callers create instances through the static inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with the
 * dialog_fragment_alarm_cancel_popup layout. The two non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.schedule.dialog.component.AlarmCancelViewAdapter;

public abstract class AlarmCancelPopupBinding extends ViewDataBinding {

    /**
     * Bound variable, protected so the concrete subclass's setAdapter can store it; it stays null
     * until that method is called.
     */
    protected AlarmCancelViewAdapter adapter;

    public final Button cancelButton;
    public final Button confirmButton;
    public final TextView titleText;
    public final TextView messageText;

    protected AlarmCancelPopupBinding(Object bindingComponent, View root, int localFieldCount
        , Button cancelButton
        , Button confirmButton
        , TextView titleText
        , TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Implemented by the concrete binding; null is allowed.
     */
    public abstract void setAdapter(@Nullable AlarmCancelViewAdapter adapter);
    
    
    @NonNull
    public static AlarmCancelPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when it is false, a
        // non-null root still supplies layout parameters through LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AlarmCancelPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlarmCancelPopupBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_alarm_cancel_popup, root, attachToRoot, component);
    }

    
    
    @NonNull
    public static AlarmCancelPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AlarmCancelPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no container layout
        // parameters until the caller adds it somewhere.
        return ViewDataBinding.<AlarmCancelPopupBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_alarm_cancel_popup, null, false, component);
    }

}
