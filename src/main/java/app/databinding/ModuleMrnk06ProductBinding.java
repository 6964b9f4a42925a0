/*
 * Declares the view references for the module_mrnk06_product layout. These are four images,
 * content, card, button and header layouts, two bottom button modules, a recycler view, and title,
 * subtitle and more texts. A subclass hands the resolved views to the protected constructor, which
 * stores them in final fields. The static inflate overloads create an instance from the layout
 * through ViewDataBinding.inflateInternal, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import com.velbenor.cjmall.main.component.module.button.CommonBottomButtonModule;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ModuleMrnk06ProductBinding extends ViewDataBinding {

    //views
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout buttonLayout;

    /**
     * bottomButton and moreBtn share the type CommonBottomButtonModule. Likewise contentLayout,
     * lyContent, buttonLayout and headerLayout share ConstraintLayout, so mixing up their
     * positions still compiles.
     */
    @NonNull
    public final CommonBottomButtonModule bottomButton;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView moreText;
    /**
     * lyContent and moreBtn are declared last but are the first two constructor parameters after
     * the field count.
     */
    @NonNull
    public final ConstraintLayout lyContent;
    @NonNull
    public final CommonBottomButtonModule moreBtn;

    /**
     * Arguments are matched by position, not by name. A subclass must follow this order exactly,
     * including firstImage through fourthImage in sequence after lyContent.
     */
    protected ModuleMrnk06ProductBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         , CommonBottomButtonModule moreBtn
                                         , ConstraintLayout lyContent
                                         , ImageView firstImage
                                         , ImageView secondImage
                                         , ImageView thirdImage
                                         , ImageView fourthImage
                                         , ConstraintLayout contentLayout
                                         , CardView cardView
                                         , ConstraintLayout buttonLayout
                                         , CommonBottomButtonModule bottomButton
                                         , CustomRecyclerView recyclerView
                                         , ConstraintLayout headerLayout
                                         , TextView titleText
                                         , TextView subtitleText
                                         , TextView moreText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreBtn = moreBtn;
        this.lyContent = lyContent;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.buttonLayout = buttonLayout;
        this.bottomButton = bottomButton;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.moreText = moreText;
    }

    @NonNull
    public static ModuleMrnk06ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the call on to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleMrnk06ProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the call on with the default component and no parent, so the result is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleMrnk06ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the view unattached and without parent
        // layout params. The cast throws ClassCastException if the layout does not resolve to this
        // binding type.
        return (ModuleMrnk06ProductBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mrnk06_product, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ModuleMrnk06ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every overload reaches this call, and with attachToRoot true the view is added to root
        // at once.
        return (ModuleMrnk06ProductBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mrnk06_product, root, attachToRoot, bindingComponent);
    }
}
