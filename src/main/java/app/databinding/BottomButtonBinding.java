/*
 * Holds typed references to the five views of the bottom button layout as an abstract data
 * binding, so callers reach them as fields instead of by id lookups. Because the class is
 * abstract, whatever the static inflate methods return is a subclass instance produced by
 * ViewDataBinding.inflateInternal for AppResources.layout.module_common_bottom_button and then
 * cast back to this type. The short overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads that take it explicitly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class BottomButtonBinding extends ViewDataBinding {

    public final LinearLayout buttonContainer;

    public final ImageView buttonIcon;

    public final RelativeLayout buttonLayout;

    public final CardView buttonCard;

    public final TextView buttonLabel;

    /**
     * The three leading arguments go straight to ViewDataBinding; each view argument is stored
     * once, and the final fields never change afterward.
     */
    protected BottomButtonBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount
        , @NonNull android.widget.LinearLayout buttonContainer, @NonNull android.widget.ImageView buttonIcon
        , @NonNull android.widget.RelativeLayout buttonLayout, @NonNull androidx.cardview.widget.CardView buttonCard
        , @NonNull android.widget.TextView buttonLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.buttonIcon = buttonIcon;
        this.buttonLayout = buttonLayout;
        this.buttonCard = buttonCard;
        this.buttonLabel = buttonLabel;
    }

    @NonNull
    public static BottomButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so the caller doesn't have to pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for this layout id being a subclass of this type.
        return (BottomButtonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_common_bottom_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so layout params declared on the layout's
        // root are not applied to the returned view.
        return (BottomButtonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_common_bottom_button, null, false, bindingComponent);
    }
}
