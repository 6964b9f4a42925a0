/*
 * Declares the views of the MLC page fragment layout as final fields, each set once by the
 * constructor. It also holds the MLCPageFragment variable, which a subclass stores through
 * setPageFragment. Callers get a binding through the inflate overloads, which all pass the
 * fragment_mlc_page layout to inflateInternal. Several component types fill two fields each, such
 * as topView and layoutTopView, and each field is assigned from its own constructor argument.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.common.view.progressbar.CustomProgressBar;
import com.velbenor.cjmall.common.view.promotion.PromotionTimerView;
import com.velbenor.cjmall.mlc.presentation.component.bottomproduct.MLCProductView;
import com.velbenor.cjmall.mlc.presentation.component.chatview.MLCChatView;
import com.velbenor.cjmall.mlc.presentation.component.controller.MLCBottomControllerView;
import com.velbenor.cjmall.mlc.presentation.component.highlightview.MLCHighlightView;
import com.velbenor.cjmall.mlc.presentation.component.promotion.MLCPromotionEffectView;
import com.velbenor.cjmall.mlc.presentation.component.rightview.MLCRightView;
import com.velbenor.cjmall.mlc.presentation.component.showhostcomment.MLCShowHostCommentView;
import com.velbenor.cjmall.mlc.presentation.component.swipeguideview.MLCSwipeGuideView;
import com.velbenor.cjmall.mlc.presentation.component.topview.MLCBenefitTagView;
import com.velbenor.cjmall.mlc.presentation.component.topview.MLCTopView;
import com.velbenor.cjmall.mlc.presentation.fragment.MLCPageFragment;
import com.velbenor.common.player.view.CommonVideoView;

public abstract class MlcPageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MLCBottomControllerView bottomController;
    @NonNull
    public final MLCProductView productView;
    @NonNull
    public final MLCChatView chatView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final MLCHighlightView highlightView;
    @NonNull
    public final CustomProgressBar progressBar;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CommonVideoView videoView;
    @NonNull
    public final MLCBenefitTagView benefitTagView;
    @NonNull
    public final RadiusConstraintLayout infoLayout;
    @NonNull
    public final MLCRightView rightView;
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final MLCShowHostCommentView hostCommentView;
    @NonNull
    public final MLCSwipeGuideView swipeGuideView;
    @NonNull
    public final MLCTopView topView;
    @NonNull
    public final MLCPromotionEffectView promotionEffectView;
    @NonNull
    public final PromotionTimerView promotionTimerView;
    @NonNull
    public final RadiusConstraintLayout titleLayout;
    @NonNull
    public final TextView titleText;
    /**
     * layoutHighlightClipView, layoutRightView and layoutTopView share their types with
     * highlightView, rightView and topView. Code that touches one must pick the field for the
     * intended view, since each is assigned separately.
     */
    @NonNull
    public final MLCHighlightView layoutHighlightClipView;
    @NonNull
    public final FrameLayout layoutMlcVodNoticeView;
    @NonNull
    public final MLCRightView layoutRightView;
    @NonNull
    public final MLCTopView layoutTopView;
    @NonNull
    public final ConstraintLayout leftTopLayout;
    @NonNull
    public final FrameLayout pageFragment;
    /**
     * promotionTimer and promotionTimerView, like video and videoView, are distinct fields of the
     * same type.
     */
    @NonNull
    public final PromotionTimerView promotionTimer;
    @NonNull
    public final CommonVideoView video;
    /**
     * Typed only as View, so callers get View methods such as setOnClickListener but need a cast
     * for anything more specific.
     */
    @NonNull
    public final View vodNoticeCloseButton;
    @NonNull
    public final TextView vodNoticeText;
    /**
     * Protected so the subclass's setPageFragment can store the fragment here. It stays null until
     * that setter runs.
     */
    protected MLCPageFragment mPageFragment;

    /**
     * The 32 view arguments follow their own order, from vodNoticeText to swipeGuideView, which
     * does not match the field order. Arguments of different types fail to compile if swapped, but
     * same-typed ones do not. For example, swapping topView with layoutTopView compiles and
     * silently crosses the two fields.
     */
    protected MlcPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView vodNoticeText
        , View vodNoticeCloseButton
        , CommonVideoView video
        , PromotionTimerView promotionTimer
        , ConstraintLayout leftTopLayout
        , FrameLayout pageFragment
        , MLCTopView layoutTopView
        , MLCRightView layoutRightView
        , FrameLayout layoutMlcVodNoticeView
        , MLCHighlightView layoutHighlightClipView
        , MLCBottomControllerView bottomController
        , MLCProductView productView
        , MLCChatView chatView
        , ConstraintLayout contentLayout
        , MLCHighlightView highlightView
        , MLCBenefitTagView benefitTagView
        , FrameLayout overlayContainer
        , MLCRightView rightView
        , MLCShowHostCommentView hostCommentView
        , MLCTopView topView
        , ConstraintLayout footerLayout
        , ConstraintLayout mainLayout
        , CustomProgressBar progressBar
        , RadiusConstraintLayout infoLayout
        , TextView titleText
        , RadiusConstraintLayout titleLayout
        , RelativeLayout rootLayout
        , MLCPromotionEffectView promotionEffectView
        , PromotionTimerView promotionTimerView
        , FrameLayout playerContainer
        , CommonVideoView videoView
        , MLCSwipeGuideView swipeGuideView
        ) {
        // _localFieldCount is forwarded so the base class can size its tracking of observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.vodNoticeText = vodNoticeText;
        this.vodNoticeCloseButton = vodNoticeCloseButton;
        this.video = video;
        this.promotionTimer = promotionTimer;
        this.leftTopLayout = leftTopLayout;
        this.pageFragment = pageFragment;
        this.layoutTopView = layoutTopView;
        this.layoutRightView = layoutRightView;
        this.layoutMlcVodNoticeView = layoutMlcVodNoticeView;
        this.layoutHighlightClipView = layoutHighlightClipView;
        this.bottomController = bottomController;
        this.productView = productView;
        this.chatView = chatView;
        this.contentLayout = contentLayout;
        this.highlightView = highlightView;
        this.benefitTagView = benefitTagView;
        this.overlayContainer = overlayContainer;
        this.rightView = rightView;
        this.hostCommentView = hostCommentView;
        this.topView = topView;
        this.footerLayout = footerLayout;
        this.mainLayout = mainLayout;
        this.progressBar = progressBar;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.rootLayout = rootLayout;
        this.promotionEffectView = promotionEffectView;
        this.promotionTimerView = promotionTimerView;
        this.playerContainer = playerContainer;
        this.videoView = videoView;
        this.swipeGuideView = swipeGuideView;
    }
    /**
     * Abstract, so each concrete binding decides how a new fragment is stored and whether storing
     * it requests a rebind.
     */
    public abstract void setPageFragment(@Nullable MLCPageFragment PageFragment);
    @NonNull
    public static MlcPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MlcPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and casts
        // the result to this type.
        return (MlcPageFragmentBinding)ViewDataBinding.<MlcPageFragmentBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.fragment_mlc_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MlcPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MlcPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false. The layout is inflated detached, so its
        // root's layout parameters from the layout file are not applied.
        return (MlcPageFragmentBinding)ViewDataBinding.<MlcPageFragmentBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.fragment_mlc_page, null, false, bindingComponent);
    }
}
