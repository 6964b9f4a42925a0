/*
 * Holds typed references to the scroll wrapper, the two side panels, a title, five product text
 * fields and an infinite-measure pager of the styling swipe layout, plus two model slots for the
 * module and a contents tuple. Inflation goes through the overloads without a component argument,
 * which add DataBindingUtil's default component and call the deprecated overloads that run
 * ViewDataBinding.inflateInternal. The concrete subclass this yields fills the views in its
 * constructor and implements the two abstract setters that store the models.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.cjmall.module.model.StylingModel;
import com.velbenor.cjmall.module.view.styling.StylingModuleSwipeTypeA;
import com.velbenor.common.view.InfiniteMeasureViewPager;

public abstract class StylingSwipeTypeABinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollableWrapper scrollWrapper;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final InfiniteMeasureViewPager pager;


    /**
     * Protected model slots that the subclass's setters write and its binding code reads. Both are
     * null until set.
     */
    protected StylingModuleSwipeTypeA module;
    protected StylingModel.ContentsApiTuple contentsApiTuple;

    /**
     * Six parameters are TextViews, so only the order routes each view to its field: title first,
     * then, after the wrapper and panels, price, name, brand, discount and rate. A swap compiles
     * silently.
     */
    protected StylingSwipeTypeABinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , TextView titleText, NestedScrollableWrapper scrollWrapper
                                        , LinearLayout leftPanel, LinearLayout rightPanel
                                        , TextView priceText, TextView nameText, TextView brandText
                                        , TextView discountText, TextView rateText
                                        , InfiniteMeasureViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.scrollWrapper = scrollWrapper;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.priceText = priceText;
        this.nameText = nameText;
        this.brandText = brandText;
        this.discountText = discountText;
        this.rateText = rateText;
        this.pager = pager;
    }


    @NonNull
    public static StylingSwipeTypeABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StylingSwipeTypeABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {

        // The cast holds only when this layout resource is bound to a subclass of
        // StylingSwipeTypeABinding.
        return (StylingSwipeTypeABinding)ViewDataBinding.inflateInternal(inflater,  AppResources.layout.module_styling_swipe_type_a,
                root, attachToRoot,  component);
    }

    @NonNull
    public static StylingSwipeTypeABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static StylingSwipeTypeABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Inflates with no parent, so the root is not attached and attachToRoot is forced to
        // false.
        return (StylingSwipeTypeABinding)ViewDataBinding.inflateInternal(inflater,
            AppResources.layout.module_styling_swipe_type_a,  null, false, component);
    }


    /**
     * Null is accepted by the annotation; the implementing subclass decides how the views react to
     * it.
     */
    public abstract void setModule(@Nullable StylingModuleSwipeTypeA module);
    /**
     * Stores the contents tuple for the subclass; unlike setModule, this parameter carries no
     * nullability annotation.
     */
    public abstract void setContentsApiTuple(StylingModel.ContentsApiTuple module);
}
