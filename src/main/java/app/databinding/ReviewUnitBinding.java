/*
 * Exposes three views of the review unit layout, a ProductInfoView03, a
 * CustomSingleTextIconTextView and a ProductThumView03, as a data-binding base class. All four
 * inflate overloads end in ViewDataBinding.inflateInternal with
 * AppResources.layout.module_mrnk11_review. The concrete subclass returned there fills the final
 * fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.CustomSingleTextIconTextView;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03;

public abstract class ReviewUnitBinding extends ViewDataBinding {

    @NonNull
    public final ProductInfoView03 info;

    @NonNull
    public final CustomSingleTextIconTextView iconText;

    @NonNull
    public final ProductThumView03 thumb;


    /**
     * Views are stored once, in parameter order, and the binding declares no variables.
     */
    protected ReviewUnitBinding(Object _bindingComponent, View _root, int _localFieldCount, ProductInfoView03 info, CustomSingleTextIconTextView iconText, ProductThumView03 thumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.info = info;
        this.iconText = iconText;
        this.thumb = thumb;
    }

    @NonNull
    public static ReviewUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's current default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater semantics; with attachToRoot true, the
        // inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mrnk11_review, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parent-less overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the returned root has no parent-derived layout parameters until a
        // caller attaches it.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mrnk11_review, null, false, bindingComponent);
    }
}
