/*
 * Declares the view fields of the module_dmdl05_content layout, including an optional included
 * easter-egg binding. It also provides two ways to get a binding for that layout: inflate
 * overloads that create the views, and bindView or bindWith, which wrap a view that is already
 * inflated. Every path goes through ViewDataBinding with this layout id, using DataBindingUtil's
 * default component unless one is passed in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.TopCropImageView;
import com.velbenor.cjmall.deal.common.best.view.DMDLBenefitCircleView;
import com.velbenor.cjmall.deal.common.view.DMDLTitleTimerView;

public abstract class ModuleDmdl05ContentBinding extends ViewDataBinding {
    /**
     * Unlike the view fields, this is nullable, so code using the included binding has to check it
     * first.
     */
    @Nullable
    public final EasterEggBinding includedBinding;

    @NonNull
    public final TopCropImageView thumbnailImage;

    @NonNull
    public final DMDLBenefitCircleView benefitCircleView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final DMDLTitleTimerView titleTimerView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout progressIndicator;
    @NonNull
    public final RecyclerView videoRecycler;

    /**
     * The argument order differs from the field order: videoRecycler and progressIndicator come
     * first, and the two RecyclerView parameters must not be swapped.
     */
    protected ModuleDmdl05ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView videoRecycler,
        LinearLayout progressIndicator,
        TopCropImageView thumbnailImage, DMDLBenefitCircleView benefitCircleView, TextView titleText,
        TextView subtitleText, EasterEggBinding includedBinding, LinearLayout contentLayout,
        DMDLTitleTimerView titleTimerView, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoRecycler = videoRecycler;
        this.progressIndicator = progressIndicator;
        this.thumbnailImage = thumbnailImage;
        this.benefitCircleView = benefitCircleView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.includedBinding = includedBinding;
        this.contentLayout = contentLayout;
        this.titleTimerView = titleTimerView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ModuleDmdl05ContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and goes through the two-argument overload, which inflates
        // with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleDmdl05ContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleDmdl05ContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent
    ) {
        // Here root, attachToRoot and the component are all passed through to inflateInternal
        // unchanged.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_dmdl05_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ModuleDmdl05ContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // Inflates detached and without a parent, so the caller has to add the returned root to a
        // container.
        return ViewDataBinding.<ModuleDmdl05ContentBinding>inflateInternal(inflater, AppResources.layout.module_dmdl05_content, null, false, bindingComponent);
    }

    /**
     * Binds an existing view tree rather than inflating a new one, using the default component.
     */
    public static ModuleDmdl05ContentBinding bindView(View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleDmdl05ContentBinding bindWith(View view, Object bindingComponent) {
        // Asks ViewDataBinding for the binding of this layout id over the given view. The view
        // should therefore come from module_dmdl05_content for the cast to this type to succeed.
        return (ModuleDmdl05ContentBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.module_dmdl05_content);
    }
}
