/*
 * Declares the abstract binding for an alarm pop-up layout with three public views and one
 * variable, alarmPopup. A subclass supplies the views through the protected constructor and
 * implements setAlarmPopup. The static inflate overloads inflate
 * AppResources.layout.layout_mlc_alarm_pop_up through ViewDataBinding.inflateInternal and cast the
 * result to this type.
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
import com.velbenor.cjmall.mlc.presentation.component.topview.MLCAlarmPopupView;

@SuppressWarnings("unchecked")
public abstract class MlcAlarmPopupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView title;
    /**
     * Holds the variable for subclasses to read during binding; this class only declares it and
     * never assigns it.
     */
    protected MLCAlarmPopupView mAlarmPopup;
    protected MlcAlarmPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ConstraintLayout container
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.title = title;
    }
    /**
     * Subclasses decide how the value is stored and when a rebind is requested; null is allowed by
     * the annotation.
     */
    public abstract void setAlarmPopup(@Nullable MLCAlarmPopupView alarmPopup);
    @NonNull
    public static MlcAlarmPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, leaving root and attach choices to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MlcAlarmPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MlcAlarmPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller gets a detached view and
        // must add it to a container.
        return (MlcAlarmPopupBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_mlc_alarm_pop_up, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MlcAlarmPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires that the binding created for this layout extends this class.
        return (MlcAlarmPopupBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_mlc_alarm_pop_up, root, attachToRoot, component);
    }
}
