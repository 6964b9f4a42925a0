/*
 * Declares the view fields and inflate entry points for the view_mrnk08a_kbf_item layout: a
 * container LinearLayout, a label TextView and an icon ImageView. The constructor is for
 * subclasses that have already resolved those views. Each inflate overload either supplies the
 * default component from DataBindingUtil or passes the given one to
 * ViewDataBinding.inflateInternal with this layout id, which returns the concrete binding.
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

public abstract class KbfItemBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView label;
    public final ImageView icon;
    
    /**
     * The parameters come in the order icon, label, container, the reverse of the field
     * declarations, so subclasses must pass views in this order.
     */
    protected KbfItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , TextView label
            , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
        this.icon = icon;
    }
    /**
     * Inflates detached from any parent, because the overload it calls uses a null root with
     * attachToRoot false.
     */
    @NonNull
    public static KbfItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KbfItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KbfItemBinding2>inflateInternal(inflater, AppResources.layout.view_mrnk08a_kbf_item, null, false, component);
    }
    /**
     * Uses the default component, so callers need not reach the deprecated overload that takes one
     * explicitly.
     */
    @NonNull
    public static KbfItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KbfItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KbfItemBinding2>inflateInternal(inflater, AppResources.layout.view_mrnk08a_kbf_item, root, attachToRoot, component);
    }
}
