/*
 * Renders one cell of an all-rankings grid, either as a ranked product (image, item info, rank
 * badge) or as an event banner (image plus two title lines), and reports taps to analytics.
 * setData is the single entry point: it stores the tab id and rank model in fields, applies
 * left/right margins, resets shared views to hidden, then takes the banner path or the product
 * path depending on whether bannerInfo is present. Click listeners read the stored fields when
 * tapped, so they see the most recent setData call. onAttachedToWindow replays setData with the
 * stored values, so the view is rebuilt whenever it is attached again.
 */
package com.velbenor.cjmall.module.rowview.ranking

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.appendRcCodeWebURL
import com.velbenor.cjmall.module.view.CommonItemImage
import app.databinding.ModuleProductRankingBinding
import kotlin.math.abs

/**
 * 전체 랭킹 상품
 */
class RankingAllRowView : LinearLayout {
    /**
     * Assigned in the only constructor, so it is initialized before setData or any lifecycle
     * callback can touch it.
     */
    private lateinit var binding: ModuleProductRankingBinding

    /**
     * Home tab id from the last setData call; it is used in live-log paths and GA events,
     * including those fired later from click listeners.
     */
    private var homeTabId: String? = null
    /**
     * Last bound rank model; it is null until the first setData call, and onAttachedToWindow skips
     * rebinding while it is null. Several helpers read this field instead of their parameter, such
     * as getProductLink reading rankTpCd and the brand-click and banner-click handlers reading
     * moduleTuple or currentTab.
     */
    private var data: RankingData.Rank? = null

    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        // Inflates with attachToRoot true, so the layout's root becomes a child of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.layout.module_product_ranking, this, true
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-runs the full bind with the stored values, which also reinstalls the click listeners
        // and margins.
        data?.let {
            setData(this.homeTabId, it)
        }
    }

    /**
     * 데이터 세팅
     */
    fun setData(_homeTabId: String?, data: RankingData.Rank) {
        // The fields are written first because the click listeners and getProductLink below read
        // them rather than their arguments.
        this.homeTabId = _homeTabId
        this.data = data

        // 미리보기 사용여부
        if (isNeededPreview(data.dpModuleTpCd)) {
            // Only DM0059A and the DM0061A/B/C codes turn preview on here; other codes leave the
            // itemInfo flag unchanged, so it is never switched off by this view.
            data.itemInfo?.setPreviewEnabled(true)
        }

        // 스타일 설정
        val isLeft: Boolean = !CommonUtil.isEvenNumber(data.index)
        setMargin(isLeft)

        // default 설정
        binding.priceContainer.visibility = View.GONE

        // These resets run before either branch because the view can be rebound with a different
        // type; without them, views shown for the previous model would stay visible.
        binding.badgeContainer.visibility = View.GONE
        binding.itemInfo.visibility = View.GONE
        binding.reviewText.visibility = View.GONE
        binding.tagText.visibility = View.GONE

        if (data.bannerInfo != null) {
            // 이벤트 이미지 타입
            showEventView()
            setEventImage(data)
            // The non-null assertion relies on the null check just above; bannerInfo is read again
            // from the model, not from a local copy.
            setEventTitle(data.bannerInfo!!)
        } else {
            // 상품 타입
            showItemView()
            // When isRankVisible is false, setRanking is skipped, so badgeContainer stays GONE
            // from the defaults above.
            if (data.isRankVisible) {
                setRanking(data)
            }

            setImage(data)
            // The brand code comes from the representative brand in the price info; a null
            // anywhere on that path passes null.
            setItemInfo(data, data.itemInfo?.itemPriceInfo?.repBrandCode)
        }
    }

    /**
     * 좌/우 여백 설정
     */
    private fun setMargin(isLeft: Boolean) {
        // The cast requires extraContainer's parent to be a LinearLayout, because LayoutParams
        // here resolves to LinearLayout.LayoutParams.
        val layoutParams = binding.extraContainer.layoutParams as LayoutParams
        // The left cell gets 18dp on its outer (left) side and 6dp toward its neighbour, and the
        // right cell mirrors this.
        if (isLeft) {
            layoutParams.rightMargin =
                ConvertUtil.dpToPixel(context, 6)
            layoutParams.leftMargin =
                ConvertUtil.dpToPixel(context, 18)
        } else {
            layoutParams.leftMargin =
                ConvertUtil.dpToPixel(context, 6)
            layoutParams.rightMargin =
                ConvertUtil.dpToPixel(context, 18)
        }
        // The params object is assigned back so that the view requests a new layout; changing the
        // margin fields alone would not trigger one.
        binding.extraContainer.layoutParams = layoutParams
    }

    /**
     * 전체 랭킹 표시
     */
    private fun setRanking(data: RankingData.Rank) {
        // DM0060A 모듈은 순위 뱃지를 숨김
        if (data.dpModuleTpCd == "DM0060A") {
            // Returns before itemInfo is touched, so itemInfo keeps the VISIBLE state set by
            // showItemView.
            binding.badgeContainer.visibility = View.GONE
            return
        }

        binding.badgeContainer.visibility = View.VISIBLE
        binding.itemInfo.visibility = View.VISIBLE
        val rank = data.rank
        // rankDiff is a String; a null value means no change data, and the cell then shows the
        // "NEW" label.
        val rankStatus = data.rankDiff

        binding.countText.visibility = View.GONE
        binding.countText.text = rank.toString() + ""
        // The count text shows the rank as a plain string, for example rank 7 shows "7".
        binding.countText.visibility = View.VISIBLE

        // 초기값 설정
        binding.productImage.visibility = View.GONE
        binding.wishText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(AppResources.dimen.font_1)
        )
        binding.wishText.setTextColor(
            ContextCompat.getColor(
                context,
                AppResources.color.color3_20
            )
        )
        binding.wishText.text = "NEW"
        // These defaults describe a new entry: the arrow icon is hidden and "NEW" appears in the
        // smaller font_1 size. The branch below overrides them only when rankDiff is present.
        binding.wishText.visibility = View.VISIBLE

        // 순위 변화가 있다면
        if (rankStatus != null) {
            binding.productImage.setVisibility(View.VISIBLE)
            binding.wishText.setVisibility(View.VISIBLE)
            binding.wishText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(AppResources.dimen.font_2)
            )

            // rankDiff must be a plain decimal integer string such as "3", "0" or "-2"; anything
            // else makes toInt throw NumberFormatException.
            val statusVal = rankStatus.toInt()

            // 상승/하락/유지
            if (statusVal > 0) { // 상승
                binding.productImage.setImageResource(AppResources.drawable.ic_ranking_staus_up)
                // For a rise the original string is shown, so "3" appears as "3" beside the up
                // icon.
                binding.wishText.text = rankStatus
                binding.wishText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        AppResources.color.color3_20
                    )
                )
            } else if (statusVal == 0) { // 유지
                binding.productImage.setImageResource(AppResources.drawable.ic_ranking_status_equal)
                // For no change only the equal icon remains; the text is hidden and cleared.
                binding.wishText.setVisibility(View.GONE)
                binding.wishText.text = ""
            } else { // 하락
                binding.productImage.setImageResource(AppResources.drawable.ic_ranking_staus_down)
                // For a fall the sign is removed, so "-2" appears as "2" in color1_1 beside the
                // down icon.
                binding.wishText.text = abs(statusVal).toString()
                binding.wishText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        AppResources.color.color1_1
                    )
                )
            }
        }
    }

    /**
     * 상품 세팅
     */
    private fun setImage(model: RankingData.Rank) {
        // 전체 이미지
        binding.itemImage.setData(
            makeItemImageInfo(model),
            model.tagFlagInfo,
            CommonItemImage.Type.TYPE01
        ).setImageClickListener {
            // Tapping the product image sends the same GA events as tapping the item info.
            sendGAForItem(model)
        }
    }

    /**
     * 아이템 정보 세팅
     */
    private fun setItemInfo(model: RankingData.Rank?, brandCode: String?) {
        // The name comes from mocdItemInfo.moCdInfo.moCdNm when mocdItemInfo is present, even if
        // that name is null. Otherwise it falls back to itemPriceInfo.itemName, and it is null
        // when neither is available.
        val itemName = if (model == null || model.itemInfo == null || model.itemInfo!!.mocdItemInfo == null) {
            if (model == null || model.itemInfo == null || model.itemInfo!!.itemPriceInfo == null) {
                null
            } else {
                model.itemInfo!!.itemPriceInfo!!.itemName
            }
        } else {
            model.itemInfo!!.mocdItemInfo!!.moCdInfo?.moCdNm
        }

        // The brand page URL is the display host's brand path with the brand code appended
        // directly.
        val brandUrl = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost(), "/m/brand/") +
                brandCode

        // Item info is bound only when price info exists; otherwise the itemInfo view is not given
        // new data or new listeners in this call.
        if (model != null && model.itemInfo != null && model.itemInfo!!.itemPriceInfo != null) {
            binding.itemInfo
                .setData(model.itemInfo, model.tagFlagInfo, itemName)
                .setItemInfoClickListener {
                    val itemInfo = model.itemInfo
                    // The product link gets the rpic and rank-code parameters from getProductLink
                    // before it is opened in the web view.
                    val productUrl: String? = itemInfo?.getLinkUrl()

                    NavigationUtil.gotoWebViewActivity(
                        context,
                        getProductLink(productUrl, data?.homeTabClickCd),
                        String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId)
                    )
                    // GA is sent after navigation starts and uses the same path as an image tap.
                    sendGAForItem(model)
                }
                .setBrandNameClickListener {
                    // 전시웹을 띄움
                    NavigationUtil.gotoWebViewActivity(
                        context,
                        brandUrl,
                        String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId),
                        model.itemInfo
                    )

                    // GA
                    if (isRecentProductModule(model.dpModuleTpCd)) {
                        // For recent-view modules the click code is tcmdClickCd followed by the
                        // cell index, for example index 4 gives "allbrand-4__" appended to it.
                        val clickCode = (model.tcmdClickCd + String.format(
                            "allbrand-%1\$d__", model.index
                        ))

                        // In this branch the rank, not the tab sequence, is passed as the third
                        // event-tag value.
                        GAModuleModel()
                            .setModuleEventTagData(
                                data?.moduleTuple,
                                homeTabId,
                                model.rank.toString(),
                                null,
                                null
                            )
                            .sendModuleEventTag(
                                String.format("더보기|%s", "브랜드"),
                                null,
                                "페이지이동",
                                "move",
                                clickCode
                            )
                    } else {
                        var clickCodeFormat: String? = null

                        // With tabs, the code places the tab's dpSeq and contDpSeq in the first
                        // two slots and "allbrand-<rank>" last. Without tabs, "allbrand-<rank>"
                        // sits in the second slot, so rank 5 gives "allbrand-5" in position two.
                        if ((model.currentTab?.tabCount ?: 0) > 0) {
                            clickCodeFormat = String.format(
                                LiveLogConstants.MODULE_LIST_ITEM,
                                String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model.currentTab?.dpSeq?.toInt()),
                                String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model.currentTab?.contDpSeq),
                                "",
                                String.format("allbrand-%d", model.rank)
                            )
                        } else {
                            clickCodeFormat = String.format(
                                LiveLogConstants.MODULE_LIST_ITEM,
                                "",
                                String.format("allbrand-%d", model.rank),
                                "",
                                ""
                            )
                        }

                        // The module's tcmdClickCd and the formatted suffix are combined by
                        // LiveLogUtil into the final click code.
                        val clickCode = LiveLogUtil.getMergeClickCode(
                            model.tcmdClickCd,
                            clickCodeFormat
                        )

                        // The tab's contDpSeq and dpSeq are sent through toString, so a missing
                        // tab sends the text "null" for both.
                        GAModuleModel()
                            .setModuleEventTagData(
                                data?.moduleTuple,
                                homeTabId,
                                model.currentTab?.contDpSeq.toString(),
                                model.currentTab?.dpSeq.toString(),
                                null
                            )
                            .addDimensions(
                                GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106,
                                GAModuleModel().convertSeqFormat(model.rank.toString()).toString()
                            )
                            .sendModuleEventTag(
                                String.format(
                                    "탭|%s",
                                    if (model.currentTab == null || model.currentTab!!.contName == null) null else model.currentTab!!.contName
                                ),
                                String.format("전체보기|%s", "브랜드"),
                                "페이지이동",
                                "move",
                                clickCode
                            )
                    }
                }

            // Recent-view modules hide the review and brand name areas, so their brand-click
            // listener is set up but has no visible name to tap.
            if (isRecentProductModule(model.dpModuleTpCd)) {
                binding.itemInfo.showReviewLayout(false)
                binding.itemInfo.showBrandName(false)
            }
        }
    }

    /**
     * 이벤트 타입 배너
     */
    private fun setEventImage(model: RankingData.Rank) {
        // 이미지
        val itemImageInfo = CommonItemImageInfo()
        itemImageInfo.moduleType = model.dpModuleTpCd
        itemImageInfo.homeTabId = homeTabId
        itemImageInfo.homeTabClickCd = model.homeTabClickCd
        itemImageInfo.itemImageUrl = model.bannerInfo?.imgFileUrl
        itemImageInfo.itemLinkUrl =
            getProductLink(model.bannerInfo?.contLinkVal, model.homeTabClickCd)
        // Banners carry no harm grade, so the image view receives null instead of a value from
        // itemPriceInfo.
        itemImageInfo.harmGrade = null

        binding.itemImage
            .setData(itemImageInfo, null, CommonItemImage.Type.TYPE01)
            .setImageClickListener {
                // 아이템인지 확인
                val isItem = isRecentProductModule(model.dpModuleTpCd)

                // 링크
                val linkUrl = if (isItem) {
                    model.itemInfo?.getLinkType()
                } else {
                    if (model.bannerInfo != null && model.bannerInfo!!.linkTpCd != null) {
                        // For banners, the link type is the code of linkTpCd, or null when either
                        // the banner or its link type is missing.
                        model.bannerInfo!!.linkTpCd!!.code
                    } else {
                        null
                    }
                }

                // 상품번호
                val contentValue = if (isItem) {
                    model.itemInfo?.getItemCode()
                } else {
                    // For banners, GAUtil parses the content link to get an item code.
                    GAUtil().parseItemCode(model.bannerInfo?.contLinkVal)
                }

                // 컨텐츠 명
                val contentName = if (isItem) {
                    model.itemInfo?.getItemNameForGA()
                } else {
                    model.bannerInfo?.contVal
                }

                // 전체보기 클릭코드
                val clickCode = if (isItem) {
                    // Recent-view item codes use the cell index with a trailing "__", for example
                    // index 2 gives "allimg-2__". Banner codes use bannerInfo.rank and take the
                    // tab layout from the stored data field, not from model.
                    String.format("allimg-%1\$d__", model.index)
                } else if ((data?.currentTab?.tabCount ?: 0) > 0) {
                    String.format(
                        LiveLogConstants.MODULE_LIST_ITEM,
                        String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, data?.currentTab?.dpSeq?.toInt()),
                        String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, data?.currentTab?.contDpSeq),
                        "",
                        String.format("allimage-%d", model.bannerInfo?.rank)
                    )
                } else {
                    String.format(
                        LiveLogConstants.MODULE_LIST_ITEM,
                        "",
                        String.format("allimage-%d", model.bannerInfo?.rank),
                        "",
                        ""
                    )
                }

                // Every branch's code is merged with tcmdClickCd, including the recent-view one,
                // unlike the brand and item paths, which concatenate directly.
                val totalClickCode = LiveLogUtil.getMergeClickCode(model.tcmdClickCd, clickCode)

                if (isItem) {
                    // For recent-view items, the event also sends an ecommerce hit tied to the
                    // built image link URL.
                    GAModuleModel()
                        .setModuleEventTagData(
                            model.moduleTuple,
                            homeTabId,
                            model.index.toString(),
                            model.rank.toString(),
                            null
                        )
                        .setGALinkTpNItemInfo(linkUrl, contentValue, contentName)
                        .sendModuleEventTag(
                            "전체수동이미지",
                            null,
                            "페이지이동",
                            "move",
                            totalClickCode
                        )
                        .sendModuleEcommerce(
                            homeTabId,
                            itemImageInfo.itemLinkUrl
                        )
                } else {
                    (GAModuleModel()
                        .setModuleEventTagData(
                            model.moduleTuple,
                            homeTabId,
                            model.currentTab?.contDpSeq.toString(),
                            model.currentTab?.dpSeq.toString(),
                            GAModuleModel().convertSeqFormat(model.bannerInfo?.rank.toString())
                        )
                        .setGALinkTpNItemInfo(
                            if (model.dpModuleTpCd == "DM0059A") "이벤트페이지" else linkUrl,
                            if (model.bannerInfo == null) null else model.bannerInfo!!.linkVal,
                            if (model.bannerInfo == null) null else model.bannerInfo!!.contVal
                        )
                        .addDimensions(
                            GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106,
                            GAModuleModel().convertSeqFormat(model.bannerInfo?.rank.toString())
                                .toString()
                        ) as GAModuleModel)
                        .sendModuleEventTag(
                            String.format("탭|%s", model.currentTab?.contName),
                            String.format("전체보기|%s", "수동이미지"),
                            "페이지이동",
                            "move",
                            totalClickCode
                        )
                }
            }
    }

    /**
     * 이벤트 타입 타이틀 세팅
     */
    private fun setEventTitle(bannerInfo: RankingData.BannerInfo) {
        // The banner layout reuses the discount and price text views for its main and sub titles;
        // showEventView makes priceContainer visible for this.
        binding.discountText.text = bannerInfo.mainTitle
        binding.priceText.text = bannerInfo.subTitle
    }

    /**
     * 최근 본 view 인지 체크
     */
    private fun isRecentProductModule(dpModuleTpCode: String?): Boolean {
        // Only DM0061A, DM0061B and DM0061C count as recent-view modules; null and every other
        // code give false.
        var result = false

        when (dpModuleTpCode) {
            "DM0061A", "DM0061B", "DM0061C" -> result =
                true
            else -> {}
        }

        return result
    }

    /**
     * 미리보기 사용여부
     */
    private fun isNeededPreview(dpModuleTpCode: String?): Boolean {
        // Preview is needed for DM0059A and for the three recent-view codes, and for nothing else.
        return if ("DM0059A" == dpModuleTpCode || isRecentProductModule(
                dpModuleTpCode
            )
        ) {
            true
        } else {
            false
        }
    }

    /**
     * 링크 업데이트
     */
    private fun getProductLink(linkUrl: String?, moduleTpCode: String?): String? {
        // CommonUtil.appendRpic adds the module code first; the rank-code step runs only on a
        // non-null result, so a null link stays null. The rank type comes from the stored data
        // field, not from a parameter.
        return CommonUtil.appendRpic(linkUrl, moduleTpCode)
            ?.let {
                it.appendRcCodeWebURL(data?.rankTpCd)
            }
    }

    /**
     * create ItemImageInfo
     */
    private fun makeItemImageInfo(model: RankingData.Rank): CommonItemImageInfo {
        val itemImgUrl = model.itemInfo?.itemImgUrl
        // The harm grade is read from the item's price info and passed to the image view; it is
        // null when either level is missing.
        val takeOutYn = model.itemInfo?.itemPriceInfo?.harmGrade
        val itemImageInfo = CommonItemImageInfo()
        itemImageInfo.moduleType = model.dpModuleTpCd
        itemImageInfo.homeTabId = homeTabId
        itemImageInfo.homeTabClickCd = model.homeTabClickCd
        itemImageInfo.itemImageUrl = itemImgUrl
        itemImageInfo.itemLinkUrl =
            getProductLink(model.itemInfo?.getLinkUrl(), model.homeTabClickCd)
        itemImageInfo.harmGrade = takeOutYn
        // The whole itemInfo is passed as preview data, which pairs with the preview flag set in
        // setData for preview modules.
        itemImageInfo.productPreviewInfo = model.itemInfo

        return itemImageInfo
    }

    /**
     * 상품 이미지 GA
     */
    private fun sendGAForItem(model: RankingData.Rank?) {
        // A null model sends nothing.
        if (model == null) {
            return
        }

        if (isRecentProductModule(model.dpModuleTpCd)) {
            // Recent-view modules build the code by direct concatenation with the index, for
            // example index 1 gives "allitem-1__" after tcmdClickCd. Other modules use the
            // tab-aware template with "allitem-<rank>".
            val clickCode =
                model.tcmdClickCd + String.format("allitem-%1\$d__", model.index)

            // Both branches end with an ecommerce hit for the same itemInfo after the event tag.
            GAModuleModel()
                .setModuleEventTagData(model.moduleTuple, homeTabId, model.rank.toString(), null, null)
                .setGALinkTpNItemInfo(model.itemInfo)
                .sendModuleEventTag(
                    String.format("더보기|%s", "상품"),
                    null,
                    "페이지이동",
                    "move",
                    clickCode
                )
                .sendModuleEcommerce(homeTabId, model.itemInfo)
        } else {
            var clickCodeFormat: String? = null

            if ((model.currentTab?.tabCount ?: 0) > 0) {
                clickCodeFormat = String.format(
                    LiveLogConstants.MODULE_LIST_ITEM,
                    String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model.currentTab?.dpSeq?.toInt()),
                    String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model.currentTab?.contDpSeq),
                    "",
                    String.format("allitem-%d", model.rank)
                )
            } else {
                clickCodeFormat = String.format(
                    LiveLogConstants.MODULE_LIST_ITEM,
                    "",
                    String.format("allitem-%d", model.rank),
                    "",
                    ""
                )
            }

            val clickCode = LiveLogUtil.getMergeClickCode(
                model.tcmdClickCd,
                clickCodeFormat
            )

            // moduleTuple comes from the stored data field while every other value comes from the
            // model parameter; these are the same object after setData.
            GAModuleModel()
                .setModuleEventTagData(
                    data?.moduleTuple,
                    homeTabId,
                    model.currentTab?.contDpSeq.toString(),
                    model.currentTab?.dpSeq.toString(),
                    null
                )
                .setGALinkTpNItemInfo(model.itemInfo)
                .addDimensions(
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106,
                    GAModuleModel().convertSeqFormat(model.rank.toString()).toString()
                )
                .sendModuleEventTag(
                    String.format(
                        "탭|%s",
                        if (model.currentTab == null || model.currentTab!!.contName == null) null else model.currentTab!!.contName
                    ),
                    String.format("전체보기|%s", "상품"),
                    "페이지이동",
                    "move",
                    clickCode
                )
                .sendModuleEcommerce(homeTabId, model.itemInfo)
        }
    }

    /**
     * 이벤트 타입 표시
     */
    private fun showEventView() {
        binding.extraContainer.visibility = View.VISIBLE
        binding.priceContainer.visibility = View.VISIBLE

        // INVISIBLE keeps the badge's space in the layout, so banner cells line up with product
        // cells; GONE would remove that space.
        binding.badgeContainer.visibility = View.INVISIBLE
        binding.itemInfo.visibility = View.GONE
        binding.reviewText.visibility = View.GONE
        binding.tagText.visibility = View.GONE
    }

    /**
     * 상품 타입 표시
     */
    private fun showItemView() {
        // badgeContainer is not changed here, so it stays GONE from setData's defaults unless
        // setRanking shows it.
        binding.extraContainer.visibility = View.VISIBLE
        binding.priceContainer.visibility = View.GONE
        binding.itemInfo.visibility = View.VISIBLE
        binding.reviewText.visibility = View.GONE
        binding.tagText.visibility = View.GONE
    }
}
