package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;
import com.velbenor.common.video.view.PlayerType03View;
import com.velbenor.common.view.RadiusRelativeLayout;

/**
 * View references for the module_mrnk08a_tv_item_row_view layout, one field per view. The class
 * that inflateInternal picks for that layout fills them, so the casts in the inflate methods hold.
 */
public abstract class ModuleMrnk08aTvItemRowViewBinding extends ViewDataBinding {
    public final RadiusRelativeLayout radiusLayout;

    public final ConstraintLayout rootLayout;

    public final ProductInfoView05 productInfoView;

    public final ProductThumView06 productThumbView;

    public final ImageView thumbnailImage;

    public final ImageView overlayImage;

    public final RelativeLayout itemLayout;

    public final TextView titleText;

    public final TextView subTitleText;

    public final TextView priceText;

    public final TextView discountText;

    public final TextView infoText;

    public final ProductKBFView kbfView;

    public final PlayerType03View playerView;
    public final ConstraintLayout broadcastProduct;
    public final ProductInfoView05 broadcastProductInfoView;
    public final ProductThumView06 broadcastProductThumView;
    public final ImageView imgMediaBg;
    public final RelativeLayout itemInfoLayout;
    public final TextView nonProduct;
    public final TextView pgmName;
    public final TextView rank;
    public final TextView title;
    public final TextView txtPgmType;
    public final ProductKBFView viewKbf;
    public final PlayerType03View viewPlayer;

    /**
     * The view parameters must come in this order because subclasses pass them by position.
     * Swapping two of the same type, such as the TextViews, still compiles but binds the wrong
     * views.
     */
    protected ModuleMrnk08aTvItemRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PlayerType03View viewPlayer
        , ProductKBFView viewKbf
        , TextView txtPgmType
        , TextView title
        , TextView rank
        , TextView pgmName
        , TextView nonProduct
        , RelativeLayout itemInfoLayout
        , ImageView imgMediaBg
        , ProductThumView06 broadcastProductThumView
        , ProductInfoView05 broadcastProductInfoView
        , ConstraintLayout broadcastProduct

            , RadiusRelativeLayout radiusLayout

            , ConstraintLayout rootLayout

            , ProductInfoView05 productInfoView

            , ProductThumView06 productThumbView

            , ImageView thumbnailImage

            , ImageView overlayImage

            , RelativeLayout itemLayout

            , TextView titleText

            , TextView subTitleText

            , TextView priceText

            , TextView discountText

            , TextView infoText

            , ProductKBFView kbfView

            , PlayerType03View playerView

    ) {
        // _localFieldCount sizes the parent's table of observed fields. A layout without
        // observable variables passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPlayer = viewPlayer;
        this.viewKbf = viewKbf;
        this.txtPgmType = txtPgmType;
        this.title = title;
        this.rank = rank;
        this.pgmName = pgmName;
        this.nonProduct = nonProduct;
        this.itemInfoLayout = itemInfoLayout;
        this.imgMediaBg = imgMediaBg;
        this.broadcastProductThumView = broadcastProductThumView;
        this.broadcastProductInfoView = broadcastProductInfoView;
        this.broadcastProduct = broadcastProduct;
        this.radiusLayout = radiusLayout;

        this.rootLayout = rootLayout;

        this.productInfoView = productInfoView;

        this.productThumbView = productThumbView;

        this.thumbnailImage = thumbnailImage;

        this.overlayImage = overlayImage;

        this.itemLayout = itemLayout;

        this.titleText = titleText;

        this.subTitleText = subTitleText;

        this.priceText = priceText;

        this.discountText = discountText;

        this.infoText = infoText;

        this.kbfView = kbfView;

        this.playerView = playerView;

    }

    /**
     * LayoutInflater 로 inflate 하는 메서드.
     *
     * @param inflater       레이아웃을 inflate 할 inflater
     * @param root           레이아웃의 부모가 될 ViewGroup
     * @param attachToParent inflate 한 레이아웃을 root에 attach 할것인지 여부
     * @return inflate 된 ModuleMrnk08aTvItemRowViewBinding instance
     */
    @NonNull
    public static ModuleMrnk08aTvItemRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Falls back to the component registered through DataBindingUtil, which is null if none
        // was set.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * LayoutInflater 로 inflate 하는 메서드.
     *
     * @param inflater         레이아웃을 inflate 할 inflater
     * @param root             레이아웃의 부모가 될 ViewGroup
     * @param attachToParent   inflate 한 레이아웃을 root에 attach 할것인지 여부
     * @param bindingComponent databinding 관련 컴포넌트
     * @return inflate 된 ModuleMrnk08aTvItemRowViewBinding instance
     */
    @NonNull
    @Deprecated
    public static ModuleMrnk08aTvItemRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the layout is added to root. With false, root only supplies the
        // layout params, and the caller adds the view.
        return (ModuleMrnk08aTvItemRowViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mrnk08a_tv_item_row_view, root, attachToParent, bindingComponent);
    }

    /**
     * 1. LayoutInflater 로 inflate
     * 2. View 를 binding 에 bind 하는 메서드.
     *
     * @param inflater layout 을 inflate 할 inflater
     * @return binding layout 의 root layout 의 instance 가 담긴 binding instance
     */
    @NonNull
    public static ModuleMrnk08aTvItemRowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 1. LayoutInflater 로 inflate
     * 2. View 를 binding 에 bind 하는 메서드.
     *
     * @param inflater         layout 을 inflate 할 inflater
     * @param bindingComponent databinding 관련 컴포넌트
     * @return binding layout 의 root layout 의 instance 가 담긴 binding instance
     */
    @NonNull
    @Deprecated
    public static ModuleMrnk08aTvItemRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the root element's layout params are not applied. The caller must
        // attach the returned root and give it params.
        return (ModuleMrnk08aTvItemRowViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mrnk08a_tv_item_row_view, null, false, bindingComponent);
    }
}
