/*
 * Exposes the views of the module_mvod01 layout. These are a card with a title, a bottom button
 * module and an included EasterEggBinding, plus optional thumbnail, image, benefit, timer, player
 * and overlay views. The constructor parameters for the optional views are marked @Nullable, so
 * code using them must check for null before each access. The card, title, button, root and
 * included binding are marked @NonNull. Instances come from the inflate overloads, all of which
 * call inflateInternal with the same layout id.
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
import com.velbenor.cjmall.common.view.TopCropImageView;
import com.velbenor.cjmall.main.component.module.button.CommonBottomButtonModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod01.view.component.MVOD01TitleBenefitView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod01.view.component.MVOD01TitleTimerView;
import com.velbenor.common.video.view.PlayerType02View;

public abstract class Mvod01Binding extends ViewDataBinding {
    public final TopCropImageView thumbnail;

    public final MVOD01TitleBenefitView benefitView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EasterEggBinding includedBinding;

    public final ImageView image;

    @NonNull
    public final CardView card;

    @NonNull
    public final CommonBottomButtonModule bottomButton;

    public final MVOD01TitleTimerView timerView;

    @NonNull
    public final TextView title;

    /**
     * Null-check before any call on it, since the constructor accepts null here.
     */
    public final PlayerType02View playerView;

    public final CardView cardOverlay;
    public final ConstraintLayout container;

    /**
     * Takes container first, then the remaining views; fields are assigned with no null checks, so
     * a null argument is stored as it is.
     */
    protected Mvod01Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , @Nullable TopCropImageView thumbnail, @Nullable MVOD01TitleBenefitView benefitView
        , @NonNull ConstraintLayout root, @NonNull EasterEggBinding includedBinding
        , @Nullable ImageView image, @NonNull CardView card, @NonNull CommonBottomButtonModule bottomButton
        , @Nullable MVOD01TitleTimerView timerView, @NonNull TextView title, @Nullable PlayerType02View playerView
        , @Nullable CardView cardOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.thumbnail = thumbnail;
        this.benefitView = benefitView;
        this.root = root;
        this.includedBinding = includedBinding;
        this.image = image;
        this.card = card;
        this.bottomButton = bottomButton;
        this.timerView = timerView;
        this.title = title;
        this.playerView = playerView;
        this.cardOverlay = cardOverlay;
    }

    /**
     * Uses the default binding component and lets root, when given, supply layout parameters for
     * the inflated root.
     */
    @NonNull
    public static Mvod01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Mvod01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<Mvod01Binding>inflateInternal(inflater, AppResources.layout.module_mvod01, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Mvod01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Mvod01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root to a container.
        return ViewDataBinding.<Mvod01Binding>inflateInternal(inflater, AppResources.layout.module_mvod01, null, false, bindingComponent);
    }

}
