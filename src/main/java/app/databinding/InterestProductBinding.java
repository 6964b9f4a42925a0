/*
 * Gives typed access to the views of the module_interest_product layout: header navigation
 * buttons, a banner, a product list, loading, empty and footer sections, and the count and total
 * texts. Besides the inflate overloads, the class offers bind, which attaches a binding to a view
 * already inflated from the same layout. A module object arrives through the abstract setModule,
 * and module2 is the protected slot that subclasses can read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.RankingLoadingView;
import com.velbenor.cjmall.module.view.ranking.InterestProductModule;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class InterestProductBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final AppCompatImageView prevButton;

    @NonNull
    public final AppCompatImageView nextButton;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final RelativeLayout contentLayout2;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final CustomRecyclerView productList;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final RankingLoadingView loadingView;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextView totalText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout moduleLayout;

    /**
     * Protected so the concrete subclass can read it during binding; nothing in this class assigns
     * it.
     */
    protected InterestProductModule module2;

    /**
     * Parameters arrive with the two ConstraintLayouts first and the remaining views in field
     * order; each is stored once in its final field.
     */
    protected InterestProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout moduleLayout
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , @NonNull LinearLayout root
        , @NonNull RelativeLayout headerLayout
        , @NonNull AppCompatImageView prevButton
        , @NonNull AppCompatImageView nextButton
        , @NonNull ImageView bannerImage
        , @NonNull RelativeLayout titleLayout
        , @NonNull RelativeLayout contentLayout2
        , @NonNull RelativeLayout emptyLayout
        , @NonNull CustomRecyclerView productList
        , @NonNull TextView moreText
        , @NonNull RankingLoadingView loadingView
        , @NonNull RelativeLayout footerLayout
        , @NonNull AppCompatTextView countText
        , @NonNull TextView titleText
        , @NonNull RelativeLayout bottomLayout
        , @NonNull TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleLayout = moduleLayout;
        this.infoLayout = infoLayout;
        this.root = root;
        this.headerLayout = headerLayout;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.bannerImage = bannerImage;
        this.titleLayout = titleLayout;
        this.contentLayout2 = contentLayout2;
        this.emptyLayout = emptyLayout;
        this.productList = productList;
        this.moreText = moreText;
        this.loadingView = loadingView;
        this.footerLayout = footerLayout;
        this.countText = countText;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.totalText = totalText;
    }

    /**
     * Abstract, so each concrete subclass decides how the module is stored and whether a rebind
     * follows.
     */
    public abstract void setModule(@Nullable InterestProductModule module);

    /**
     * Default-component form of inflate; when root is given, it supplies layout parameters even if
     * attachToRoot is false.
     */
    @NonNull
    public static InterestProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InterestProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<InterestProductBinding>inflateInternal(inflater, AppResources.layout.module_interest_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InterestProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a detached view, with a null parent and attachToRoot false, using the supplied
     * binding component.
     */
    @Deprecated
    @NonNull
    public static InterestProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<InterestProductBinding>inflateInternal(inflater, AppResources.layout.module_interest_product, null, false, bindingComponent);
    }

    /**
     * Binds an existing view using the default component instead of inflating a new one.
     */
    public static InterestProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for the view under the module_interest_product layout id and casts the
     * result to this type.
     */
    public static InterestProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (InterestProductBinding)bind(bindingComponent, view, AppResources.layout.module_interest_product);
    }
}
