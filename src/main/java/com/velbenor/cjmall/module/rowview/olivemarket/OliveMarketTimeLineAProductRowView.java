/*
 * Shows one related product as an image card with item info below it, where a click on either part
 * opens the item link in a web view and sends a GA page-move event and ecommerce data.
 * setClickCode should run before setData, because setData copies the base and home-tab click codes
 * into the image info at that moment. The row position becomes the 1-based number in the
 * "related-N" click code. When the row comes from the layer activity, detected through the from
 * value, both the block name and the click code change.
 */
package com.velbenor.cjmall.module.rowview.olivemarket;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.activity.OliveMarketModuleLayerActivity;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.ItemInfo;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.model.olivemarket.RelationItem;
import com.velbenor.cjmall.module.view.CommonItemImage;

import app.databinding.OliveMarketTimelineProductRowBinding;

public class OliveMarketTimeLineAProductRowView extends RelativeLayout {
    private static final String TAG = "OliveMarketTimeLineAProductRowView";

    private Context mContext;
    private OliveMarketTimelineProductRowBinding mBinding;
    private String mLinkUrl;
    private String mBaseClickCd;
    private String mHomeTabClickCd;
    private String mHomeTabId;
    private String mContentCd;
    private String mFrom;
    private int mPosition;

    private OliveMarketModel.ModuleApiTuple mModuleApiTuple;
    private RelationItem mRelationItem;

    public OliveMarketTimeLineAProductRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public OliveMarketTimeLineAProductRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), AppResources.layout.view_olivemarket_timeline_product_row, this, true);
        mBinding.setRowView(this);
    }

    /**
     * A null relation item leaves the row and its fields as they were, so mLinkUrl stays null and
     * a later onClickItem returns at once.
     */
    public void setData(RelationItem relationItem, OliveMarketModel.ModuleApiTuple moduleItem, String homeTabId, String from, int pos) {
        if (relationItem == null) {
            return;
        }

        mBinding.setRelationItem(relationItem);

        mHomeTabId = homeTabId;

        mRelationItem = relationItem;
        mModuleApiTuple = moduleItem;

        mLinkUrl = relationItem.contLinkUrl;
        mFrom = from;
        mPosition = pos;

        // Item info for the text area is built from the relation item, while the image part gets
        // its own info object with the click codes and the tracking-suffixed link.
        ItemInfo itemInfo = new ItemInfo(relationItem);
        CommonItemImageInfo commonItemImageInfo = new CommonItemImageInfo();
        // Click codes are read here, so values given to setClickCode after setData do not reach
        // the image view.
        commonItemImageInfo.setHomeTabClickCd(mHomeTabClickCd);
        commonItemImageInfo.setHomeTabId(mHomeTabId);
        commonItemImageInfo.setClickCd(mBaseClickCd);
        commonItemImageInfo.setItemLinkUrl(CommonUtil.appendRpic(mLinkUrl, mHomeTabClickCd));
        commonItemImageInfo.setItemImageUrl(relationItem.contImgFileUrl);

        mBinding.itemImage.setData(commonItemImageInfo, relationItem.tagFlagInfo, CommonItemImage.Type.TYPE05);
        mBinding.itemImage.setImageClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem();
            }
        });
        // Brand name, comment and order count are hidden, and the info area routes clicks to the
        // same handler as the image.
        mBinding.itemInfo.setData(itemInfo, relationItem.tagFlagInfo, null)
                .showBrandName(false)
                .showComment(false)
                .showOrderCount(false)
                .setItemInfoClickListener(v -> {
                    onClickItem();
                });
    }

    public void onClickItem() {
        // With no link the click does nothing and no GA event is sent.
        if (TextUtils.isEmpty(mLinkUrl)) {
            return;
        }

        // The home-tab click code is appended to mLinkUrl and the result is stored back into
        // mLinkUrl before navigating.
        mLinkUrl = CommonUtil.appendRpic(mLinkUrl, mHomeTabClickCd);
        NavigationUtil.gotoWebViewActivity(mContext, mLinkUrl);

        // For example, position 0 outside the layer gives block "상품" and click code "related-1__",
        // and in the layer it gives "레이어|상품" with "lyrelated-1__" merged into the base click code.
        String blockName = isFromLayerActivity() ? "레이어|상품" : "상품";
        String clickCode = isFromLayerActivity() ?
                LiveLogUtil.getMergeClickCode(mBaseClickCd, String.format("lyrelated-%d__", (mPosition + 1))) : String.format("related-%d__", (mPosition + 1));

        new GAModuleModel()
                .setModuleEventTagData(mModuleApiTuple, mHomeTabId, mRelationItem.contDpSeq, mRelationItem.dpSeq, null)
                .setGALinkTpNItemInfo(mRelationItem.getContLinkTpCd(), mRelationItem.contLinkVal, mRelationItem.contLinkMatrNm)
                .sendModuleEventTag(blockName, null, "페이지이동", "click", clickCode)
                .sendModuleEcommerce(mHomeTabId, mRelationItem.contVal, mRelationItem.contLinkMatrNm, mRelationItem.itemChnCd, mRelationItem.itemTypeCode);
    }

    /**
     * 레이어에서 호출되었는지 구분하기 위해
     */
    private boolean isFromLayerActivity() {
        // The from value passed to setData is compared with the layer activity's TAG.
        return OliveMarketModuleLayerActivity.TAG.equals(mFrom);
    }

    public void setClickCode(String baseClickCode, String homeTabClickCode, String contentCode) {
        mBaseClickCd = baseClickCode;
        mHomeTabClickCd = homeTabClickCode;
        mContentCd = contentCode;
    }

    /**
     * True sets an 18dp right margin and false sets 6dp, by changing the container's existing
     * layout params.
     */
    public void setRightMargin(boolean hasMargin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.container.getLayoutParams();
        if (hasMargin) {
            layoutParams.rightMargin = (int) mContext.getResources().getDimension(AppResources.dimen.size_18dp);
        } else {
            layoutParams.rightMargin = (int) mContext.getResources().getDimension(AppResources.dimen.size_6dp);
        }
    }

    /**
     * Same rule for the left margin: 18dp when true, 6dp when false.
     */
    public void setLeftMargin(boolean hasMargin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.container.getLayoutParams();
        if (hasMargin) {
            layoutParams.leftMargin = (int) mContext.getResources().getDimension(AppResources.dimen.size_18dp);
        } else {
            layoutParams.leftMargin = (int) mContext.getResources().getDimension(AppResources.dimen.size_6dp);
        }
    }
}
