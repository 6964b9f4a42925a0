/*
 * Holds typed references to the background, thumbnail and title views of the product logic header
 * layout plus a header model slot, and inflates that layout into a concrete subclass. The two
 * overloads without a component argument delegate with DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal. The header slot is filled
 * through the abstract setHeader, which the subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.product.ProductLogicModuleHeader;

public abstract class ProductLogicHeaderBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundView;

    @NonNull
    public final ImageView thumbnailView;

    @NonNull
    public final TextView titleText;

    /**
     * Protected so the subclass's setHeader can store the model and read it while binding. It is
     * null until a header is set.
     */
    protected ProductLogicModuleHeader header;


    /**
     * The three views are stored exactly as passed, so a subclass must supply them in the order
     * background, thumbnail, title.
     */
    protected ProductLogicHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View backgroundView, ImageView thumbnailView, TextView titleText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.thumbnailView = thumbnailView;
        this.titleText = titleText;
    }

    @Deprecated
    @NonNull
    public static ProductLogicHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {

        // The cast holds only if this layout resource is bound to a subclass of
        // ProductLogicHeaderBinding.
        return (ProductLogicHeaderBinding)ViewDataBinding.inflateInternal(inflater,  AppResources.layout.module_product_logic_header,
                root, attachToRoot,  component);
    }

    @NonNull
    public static ProductLogicHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ProductLogicHeaderBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @NonNull
    public static ProductLogicHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ProductLogicHeaderBinding)ViewDataBinding.inflateInternal(inflater,
            AppResources.layout.module_product_logic_header,  null, false, component);
    }

    /**
     * Null is allowed by the annotation; what a null header does to the views is up to the
     * implementing subclass.
     */
    public abstract void setHeader(@Nullable ProductLogicModuleHeader header);
}
