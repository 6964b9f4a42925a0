/*
 * Holds typed references to the image, title, subtitle and card views of the header item layout,
 * and inflates that layout into a concrete subclass that fills them. Both inflate overloads
 * without a component argument pass DataBindingUtil's default component to the matching deprecated
 * overload, which calls ViewDataBinding.inflateInternal with the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class Dmbr02HeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order is image, title, subtitle, card, not the field order. The two TextViews
     * share a type, so swapping them compiles but crosses the references.
     */
    protected Dmbr02HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , ImageView imageView, TextView titleText, TextView subtitleText, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
    }

    @NonNull
    public static Dmbr02HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Dmbr02HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // The cast succeeds only when this layout resource is bound to a subclass of this type.
        return (Dmbr02HeaderItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_dmbr02_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static Dmbr02HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Dmbr02HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the returned root is detached and attachToRoot is fixed to false.
        return (Dmbr02HeaderItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_dmbr02_header_item, null, false, component);
    }
}
