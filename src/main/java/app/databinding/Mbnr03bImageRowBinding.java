/*
 * Exposes the views of an image row layout, with a card, images and a title, and creates that
 * layout through the data binding library. Every inflate overload reaches inflateInternal with the
 * same layout id; the overloads only choose the parent, the attach flag and the binding component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class Mbnr03bImageRowBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final ImageView imageView;

    public final CardView cardView;
    public final ImageView image;

    /**
     * The first argument is image, and the other four views follow in field order. image and
     * imageView are both ImageView, so swapping them compiles silently.
     */
    protected Mbnr03bImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image,
            ConstraintLayout rootLayout, TextView titleText, ImageView imageView,
            CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.cardView = cardView;
    }

    @NonNull
    public static Mbnr03bImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Mbnr03bImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is the DataBindingComponent used by binding adapters. The deprecated
        // overloads take it directly, while the others pass DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.<Mbnr03bImageRowBinding>inflateInternal(inflater, AppResources.layout.view_mbnr03b_image_row_view, root, attachToRoot, component);
    }

    @NonNull
    public static Mbnr03bImageRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Mbnr03bImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Mbnr03bImageRowBinding>inflateInternal(inflater, AppResources.layout.view_mbnr03b_image_row_view, null, false, component);
    }
}
