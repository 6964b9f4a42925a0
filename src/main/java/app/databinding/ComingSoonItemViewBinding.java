/*
 * Holds typed references to the views of the coming-soon item layout and provides static factories
 * that inflate that layout through the data-binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with AppResources.layout.module_mdpl02a_coming_soon_item_view,
 * and that call returns the concrete subclass, which fills the final view fields through the
 * protected constructor. No binding variables or dirty state are declared here, so callers
 * configure the exposed views themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

public abstract class ComingSoonItemViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProductThumView04 thumb;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final ProductInfoView04 info;

    @NonNull
    public final ConstraintLayout overlay;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ProductKBFView kbfView;
    @NonNull
    public final ConstraintLayout layoutAlarmButton;
    @NonNull
    public final ProductInfoView04 layoutItemInfo;
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final ProductKBFView viewKbf;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final View clickArea;


    /**
     * The parameter order does not follow the field declaration order, so a subclass must pass its
     * views positionally in exactly this sequence. Each argument is stored once into a final field
     * and never reassigned.
     */
    protected ComingSoonItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutRoot, View clickArea
        , ProductKBFView viewKbf
        , TextView timeTextView
        , ProductInfoView04 layoutItemInfo
        , ConstraintLayout layoutAlarmButton, ConstraintLayout root, ProductThumView04 thumb, ImageView badge, ConstraintLayout infoContainer, ProductInfoView04 info, ConstraintLayout overlay, TextView titleText, TextView descText, ProductKBFView kbfView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.clickArea = clickArea;
        this.viewKbf = viewKbf;
        this.timeTextView = timeTextView;
        this.layoutItemInfo = layoutItemInfo;
        this.layoutAlarmButton = layoutAlarmButton;
        this.root = root;
        this.thumb = thumb;
        this.badge = badge;
        this.infoContainer = infoContainer;
        this.info = info;
        this.overlay = overlay;
        this.titleText = titleText;
        this.descText = descText;
        this.kbfView = kbfView;
    }

    /**
     * Uses whatever default DataBindingComponent DataBindingUtil currently holds, which is null
     * unless the app has installed one.
     */
    @NonNull
    public static ComingSoonItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComingSoonItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters, following LayoutInflater's rules.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mdpl02a_coming_soon_item_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the parent-less overload below, but with the default component.
     */
    @NonNull
    public static ComingSoonItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComingSoonItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view gets no parent-derived layout
        // parameters until a caller adds it to a container.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mdpl02a_coming_soon_item_view, null, false, bindingComponent);
    }
}
