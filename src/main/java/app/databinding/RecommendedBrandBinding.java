/*
 * Holds typed references to the seven views of the module_dmbr05_recommended layout as an abstract
 * data binding. The concrete object always comes from ViewDataBinding: the inflate overloads
 * inflate the layout through inflateInternal, and the bind overloads wrap a view that is already
 * inflated, each result cast back to this type. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the ones that take it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.brand.dmbr05.base.DMBR05BaseBrandItemView;

public abstract class RecommendedBrandBinding extends ViewDataBinding {

    public final CardView recommendedCard;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout contentLayout;

    public final ImageView thumbImage;

    public final ConstraintLayout infoLayout;

    public final DMBR05BaseBrandItemView brandItemView;

    /**
     * Passes the first three arguments to ViewDataBinding and stores each view once; the fields
     * are final and never change afterward.
     */
    protected RecommendedBrandBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount
        , @NonNull androidx.cardview.widget.CardView recommendedCard, @NonNull android.widget.TextView titleText
        , @NonNull android.widget.TextView subtitleText, @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , @NonNull android.widget.ImageView thumbImage, @NonNull androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , @NonNull com.velbenor.cjmall.brand.dmbr05.base.DMBR05BaseBrandItemView brandItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendedCard = recommendedCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.thumbImage = thumbImage;
        this.infoLayout = infoLayout;
        this.brandItemView = brandItemView;
    }

    @NonNull
    public static RecommendedBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the parent and attach flag are forwarded
        // unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecommendedBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id extends this class.
        return (RecommendedBrandBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_dmbr05_recommended, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendedBrandBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecommendedBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the root's declared layout params are not
        // applied.
        return (RecommendedBrandBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_dmbr05_recommended, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static RecommendedBrandBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecommendedBrandBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind builds the binding for this layout id over the given view, which
        // must be the root of that layout for the cast to hold.
        return (RecommendedBrandBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, AppResources.layout.module_dmbr05_recommended);
    }
}
