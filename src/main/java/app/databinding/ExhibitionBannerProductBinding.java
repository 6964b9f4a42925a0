/*
 * Gives typed access to the exhibition banner product layout: an item image, a title, a product
 * list and the root ConstraintLayout, plus a module slot. The inflate overloads load
 * module_exhibition_banner_product through inflateInternal and cast the result. The overloads
 * without a component pass the default component. Subclasses must implement setModule, which is
 * the entry point for a module object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.ExhibitionBannerProductModule;
import com.velbenor.cjmall.module.view.LegacyCommonItemImage;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ExhibitionBannerProductBinding extends ViewDataBinding {
    /**
     * This class never assigns it, so it stays null unless a subclass sets it.
     */
    protected ExhibitionBannerProductModule module;
    @NonNull
    public final LegacyCommonItemImage itemImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomRecyclerView productRecyclerView;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments come as image, root, title, list, not in field order.
     */
    protected ExhibitionBannerProductBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , LegacyCommonItemImage itemImage
            , ConstraintLayout rootLayout
            , TextView titleText
            , CustomRecyclerView productRecyclerView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.productRecyclerView = productRecyclerView;
    }

    @NonNull
    public static ExhibitionBannerProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExhibitionBannerProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root is added to the given parent; with false the parent
        // only supplies LayoutParams.
        return (ExhibitionBannerProductBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_exhibition_banner_product, root, attachToRoot, component);
    }
    @NonNull
    public static ExhibitionBannerProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExhibitionBannerProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root is returned detached, and its layout attributes produce no
        // LayoutParams.
        return (ExhibitionBannerProductBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_exhibition_banner_product, null, false, component);
    }

    /**
     * Abstract, so each concrete binding for this layout decides how the module is stored and
     * applied.
     */
    public abstract void setModule(ExhibitionBannerProductModule vm);
}
