/*
 * Holds typed references to the views of the alarm popup dialog layout, plus an adapter slot. The
 * two- and three-argument inflate overloads add the default binding component and delegate to the
 * four-argument forms. Those forms inflate the layout through ViewDataBinding.inflateInternal and
 * return a concrete subclass, whose constructor stores each view in a final field here. setAdapter
 * is left to subclasses, and getAdapter reads the protected mAdapter field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.push.alert.PushUpdateAlarmViewAdapter;

public abstract class BrandAlarmPopupBinding extends ViewDataBinding {

    @NonNull
    public final Button alertConfirmBtn;

    @NonNull
    public final Button alertCancelBtn;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout checkLayout;

    @NonNull
    public final CheckBox alarmCheckBox;

    @NonNull
    public final TextView txtDesc1;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final TextView txtDesc2;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView footerText;

    /**
     * Backing field for getAdapter; this class never assigns it, so it stays null until a subclass
     * or same-package code writes it.
     */
    protected PushUpdateAlarmViewAdapter mAdapter;

    /**
     * Subclasses pass views in this exact order. Several parameters share a type (five
     * LinearLayouts, three TextViews, two Buttons), so swapping two of them still compiles but
     * binds the wrong view.
     */
    protected BrandAlarmPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, Button alertConfirmBtn, Button alertCancelBtn, LinearLayout buttonLayout, LinearLayout contentLayout, LinearLayout checkLayout, CheckBox alarmCheckBox, TextView txtDesc1, LinearLayout messageLayout, TextView txtDesc2, LinearLayout footerLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertConfirmBtn = alertConfirmBtn;
        this.alertCancelBtn = alertCancelBtn;
        this.buttonLayout = buttonLayout;
        this.contentLayout = contentLayout;
        this.checkLayout = checkLayout;
        this.alarmCheckBox = alarmCheckBox;
        this.txtDesc1 = txtDesc1;
        this.messageLayout = messageLayout;
        this.txtDesc2 = txtDesc2;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    public abstract void setAdapter(@Nullable PushUpdateAlarmViewAdapter adapter);
    @Nullable
    public PushUpdateAlarmViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static BrandAlarmPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the process-wide default binding component and no parent, so the root comes
        // back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrandAlarmPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrandAlarmPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent false leaves the root's layout params unresolved
        // against any container; the caller must add the returned root itself.
        return ViewDataBinding.<BrandAlarmPopupBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_brand_alarm_popup, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BrandAlarmPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // Attaches to parent only when attachToParent is true; either way the returned binding
        // wraps the layout's own root.
        return ViewDataBinding.<BrandAlarmPopupBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_brand_alarm_popup, parent, attachToParent, bindingComponent);
    }
}
