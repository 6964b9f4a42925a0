/*
 * Exposes six views of the rolling row layout: two ImageViews, two LinearLayouts and two
 * TextViews. A concrete subclass returned by the inflate overloads assigns them through the
 * protected constructor. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class RollingRowBinding extends ViewDataBinding {


    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView imgKbfIcon;
    @NonNull
    public final LinearLayout layoutRolling;
    @NonNull
    public final TextView txtKbf;

    /**
     * The views come in pairs of equal type, so only the parameter order keeps txtKbf apart from
     * labelText, imgKbfIcon from iconImage and layoutRolling from rootLayout. A swap compiles but
     * crosses the references.
     */
    protected RollingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtKbf,
            LinearLayout layoutRolling,
            ImageView imgKbfIcon,
            ImageView iconImage, LinearLayout rootLayout, TextView labelText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.txtKbf = txtKbf;
        this.layoutRolling = layoutRolling;
        this.imgKbfIcon = imgKbfIcon;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.labelText = labelText;

    }

    @NonNull
    public static RollingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RollingRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RollingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // With no parent, the root comes back detached. The layout parameters declared on the XML
        // root are dropped because there is no parent to generate them from.
        return (RollingRowBinding)ViewDataBinding.inflateInternal(inflater,
            AppResources.layout.row_kbf_rolling,  null, false, component);
    }
/**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RollingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {

        // The cast succeeds only if this layout resource is bound to a subclass of
        // RollingRowBinding.
        return (RollingRowBinding) ViewDataBinding.inflateInternal(inflater,
            AppResources.layout.row_kbf_rolling, root, attachToRoot, component);
    }
}
