/*
 * Abstract base for bindings of the view_mevt04_button layout. It holds six public final view
 * references, which a subclass supplies through the protected constructor. Its static inflate
 * overloads inflate the layout with ViewDataBinding.inflateInternal and cast the result to this
 * type. The overloads without a component argument delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class MevtButtonBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final ImageView buttonIcon;

    @NonNull
    public final TextView buttonLabel;
    @NonNull
    public final View btnApplyEvent;
    @NonNull
    public final ImageView btnMevtImage;
    @NonNull
    public final TextView btnMevtText;

    /**
     * Parameters come in a different order from the field declarations, with btnMevtText first and
     * buttonLabel last; each is stored in the field of the same name, so a subclass must follow
     * this parameter order.
     */
    protected MevtButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnMevtText
            , ImageView btnMevtImage
            , View btnApplyEvent
            , FrameLayout frameRoot
            , ImageView buttonIcon
            , TextView buttonLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMevtText = btnMevtText;
        this.btnMevtImage = btnMevtImage;
        this.btnApplyEvent = btnApplyEvent;
        this.frameRoot = frameRoot;
        this.buttonIcon = buttonIcon;
        this.buttonLabel = buttonLabel;
    }

    @NonNull
    public static MevtButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MevtButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; the cast requires the
        // layout's binding class to extend this one.
        return (MevtButtonBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_mevt04_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MevtButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MevtButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false inflate the view detached, so the root element's layout params
        // are not applied.
        return (MevtButtonBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_mevt04_button, null, false, bindingComponent);
    }
}
