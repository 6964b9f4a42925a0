/*
 * Defines a typed view holder for the view_sub_hometab_image_b_row layout. Static inflate
 * overloads build it through ViewDataBinding.inflateInternal, using either the default component
 * or one the caller passes. Subclasses pass four views to the protected constructor, which keeps
 * them in public final fields. There are no variables to bind.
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

public abstract class SubHometabImageBRowBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView titleText;
    public final ConstraintLayout mainLayout;
    public final ImageView thumbnailImage;

    @NonNull
    public static SubHometabImageBRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component. The view joins root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubHometabImageBRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because inflateInternal returns the binding registered for this
        // layout.
        return (SubHometabImageBRowBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_sub_hometab_image_b_row, root, attachToRoot, component);
    }

    @NonNull
    public static SubHometabImageBRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place getRoot() in a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubHometabImageBRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SubHometabImageBRowBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_sub_hometab_image_b_row, null, false, component);
    }

    /**
     * Parameter order is main layout, thumbnail, card, title, which differs from the field order
     * above. Subclasses must follow the parameter order.
     */
    protected SubHometabImageBRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainLayout, ImageView thumbnailImage, CardView cardView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.thumbnailImage = thumbnailImage;
        this.cardView = cardView;
        this.titleText = titleText;
    }
}
