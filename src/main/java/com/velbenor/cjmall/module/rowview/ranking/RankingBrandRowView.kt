/*
 * A single row of a rolling brand or keyword ranking that shows the rank, the name and a
 * rank-change badge, and expands to show up to three product cards with prices when selected.
 * setData must run before any click handler or setSelected(true), because those read the lateinit
 * parent and rankItem fields that it fills. A brand click asks the parent module to stop rolling
 * and toggle this row. Selecting the row animates the badge and binds each product image through
 * AdultAuthentication, whose click listener sends LiveLog and GA events. onClickMore opens the
 * brand or keyword web page and logs the same way.
 */
package com.velbenor.cjmall.module.rowview.ranking

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.util.HashMapBuilder
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.CookieUtil
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.appendRcCodeWebURL
import com.velbenor.cjmall.module.view.ranking.RankingRollingBrandModule

import app.databinding.RankingBrandRowBinding

import kotlin.math.abs

/**
 * Only the single-argument constructor exists, so this row is built in code rather than inflated
 * from layout XML.
 */
class RankingBrandRowView : RelativeLayout {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    /**
     * The owning module, used to stop rolling, change the selected row and read the rank type
     * code; it is assigned only in setData.
     */
    private lateinit var parent: RankingRollingBrandModule

    /**
     * The ranking entry shown by this row; reading it before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rankItem : RankingData.Rank

    /**
     * Compared with "DM0058A_ROLLING_BRAND_KEYWORD" to choose between the brand name and link and
     * the keyword name and link.
     */
    private var viewType : String? = null

    private var homeTabId : String? = null

    /**
     * Copied from the parent in setData and appended to every product link URL through
     * appendRcCodeWebURL.
     */
    private var rankTpCd : String? = null

    private lateinit var binding : RankingBrandRowBinding

    /**
     * Builds a price view with a freshly generated id for one product, sized to wrap its content,
     * ready to replace the contents of a card's price layer.
     */
    private fun createPriceView(index: Int, item: ItemPriceInfo) : RankingBrandPrice? {
        return context?.let {
            with(RankingBrandPrice(it, ViewUtil.generateViewId())) {
                this.setModel(index, item)
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                this
            }
        }
    }

    private fun initView(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_ranking_brand_row,
            this,
            true
        )

        binding.rankingBrandRowView = this

        // This runs setSelected(false) from the constructor; that branch touches only binding
        // views and never rankItem, so it is valid before setData.
        isSelected = false
    }

    /**
     * Hands one product's image, adult-content data and link to AdultAuthentication, then
     * certificate(context) runs it; the link is the item URL with the home tab click code added,
     * then the rank type code appended.
     */
    private fun setProductImage(imgView : ImageView?,
                                selectedIndex : Int,
                                item : RankingData.Item,
                                depthName: String?,
                                gaAction: String?) {
        AdultAuthentication.Builder()
                .harmGrade(item.itemPriceInfo?.harmGrade)
                .moduleType("DM0046A")
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(item.itemImgUrl)
                .linkUrl(CommonUtil.appendRpic(item.getLinkUrl(), rankItem.homeTabClickCd).appendRcCodeWebURL(rankTpCd))
                .hometabClickCode(rankItem.homeTabClickCd)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId))
                .clickCode(null)
                .imageView(imgView)
                .harmGrade(item.itemPriceInfo?.harmGrade)
                .harmGradeImageRes(R.drawable.adult)
                .imageSize(280)
                .clickListener {

                    // Maps the card position to a front sequence, so rank 4 at index 1 gives
                    // "4-item2"; any index above 2 gives null.
                    val frontSeq = when (selectedIndex) {
                        0 -> String.format("%1\$d-item1", rankItem.rank)
                        1 -> String.format("%1\$d-item2", rankItem.rank)
                        2 -> String.format("%1\$d-item3", rankItem.rank)
                        else -> null
                    }

                    // The brand name when brandCd is non-empty, otherwise the keyword; a null
                    // value reaches GA as the text "null" through toString below.
                    var linkTpNm = if (!TextUtils.isEmpty(rankItem.brandCd)) rankItem.brandNm else rankItem.keyword

                    // LiveLog 로그에 인터페이스 변수 - TCMD 생성
                    val tabMetaId = if (rankItem.currentTab?.tabCount ?: 0 > 0) {
                        String.format(LiveLogConstants.MODULE_LIST_ITEM,
                                String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, rankItem.currentTab?.dpSeq?.toInt()),
                                String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, rankItem.currentTab?.contDpSeq),
                                "",
                                frontSeq)
                    } else {
                        String.format(LiveLogConstants.MODULE_LIST_ITEM, "", frontSeq, "", "")
                    }

                    // Joins the row's TCMD click code with the tab meta id; onClickBrand and
                    // onClickMore build their codes the same way.
                    val mergeClickCode = LiveLogUtil.getMergeClickCode(rankItem.tcmdClickCd, tabMetaId)

                    val gaModel = GAModuleModel()
                    // The position dimension is 1-based, so index 0 is sent to convertSeqFormat as
                    // "1".
                    val dimensions = HashMapBuilder<String, String>().add(GAKey.EVENT_MODULE_CATEGORY_NAME_110, linkTpNm.toString()).add(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModel.convertSeqFormat("${selectedIndex + 1}").toString())

                    // Sends the module event with the caller's depth name and action, then the
                    // ecommerce event for the same item; a null tab sequence becomes the string
                    // "null".
                    gaModel.setModuleEventTagData(rankItem.moduleTuple,
                                                            homeTabId,
                                                            rankItem.currentTab?.contDpSeq.toString(),
                                                            rankItem.currentTab?.dpSeq.toString(),
                                                            null
                                                            )
                            .setGALinkTpNItemInfo(item)
                            .addDimensions(dimensions)
                            .sendModuleEventTag(depthName, "상품", gaAction, "move", mergeClickCode)
                            .sendModuleEcommerce(homeTabId, item)
                }
                .build()
                .certificate(context)
    }

    /**
     * The badge fades in while sliding down from one badge height above its place, for example
     * from -40 to 0 for a 40-pixel badge, over 500 ms; an unmeasured badge has height 0 and only
     * fades.
     */
    private fun startAnimation() {
        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        val y : Float = -binding.rankBadgeLayout.measuredHeight.toFloat()
        val tranlateAnim : TranslateAnimation = TranslateAnimation(0f, 0f,y, 0f)
        val wonParty : AnimationSet = AnimationSet(true)

        wonParty.addAnimation(fadeIn)
        wonParty.addAnimation(tranlateAnim)
        wonParty.setDuration(500)
        // fillAfter keeps the end state after the animation finishes, until clearAnimation runs on
        // deselection.
        wonParty.setFillAfter(true)
        wonParty.setFillBefore(false)
        wonParty.setInterpolator(DecelerateInterpolator())
        binding.rankBadgeLayout.startAnimation(wonParty)

    }

    /**
     * Passing true hides the third divider; false shows it.
     */
    fun hideTopLine (hide : Boolean) {
        binding.thirdDivider.isVisible = hide.not()
    }

    fun onClickBrand() {
        parent.stopRolling()
        // Rank is 1-based and the parent's index is 0-based, so rank 3 selects index 2; passing
        // !isSelected makes a click on an open row request closing it.
        parent.setSelectItem(rankItem.rank - 1, !isSelected, false)

        var depthName : String
        var linkTpNm : String?

        if(!TextUtils.isEmpty(rankItem.brandCd)) {
            depthName = String.format("brand-%d", rankItem.rank)
            linkTpNm = rankItem.brandNm
        }
        else {
            depthName = String.format("keyw-%1\$d", rankItem.rank)
            linkTpNm = rankItem.keyword
        }

        // LiveLog 탑재
        val tabMetaId = if(rankItem.currentTab?.tabCount ?: 0 > 0) {
            String.format(LiveLogConstants.MODULE_LIST_ITEM,
                                String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, rankItem.currentTab?.dpSeq?.toInt()),
                                String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, rankItem.currentTab?.contDpSeq),
                                "",
                                depthName)
        } else {
            String.format(LiveLogConstants.MODULE_LIST_ITEM, "", depthName, "", "")
        }

        val mergeClickCode = LiveLogUtil.getMergeClickCode(rankItem.tcmdClickCd, tabMetaId)

        // The event label is "탭|" plus the current tab name, with action "클릭".
        GAModuleModel().setModuleEventTagData(rankItem.moduleTuple,
                homeTabId,
                rankItem.currentTab?.contDpSeq.toString(),
                rankItem.currentTab?.dpSeq.toString(),
                null)
                .addDimensions(GAKey.EVENT_MODULE_CATEGORY_NAME_110, linkTpNm)
                .sendModuleEventTag(String.format("탭|%s", rankItem.currentTab?.contName),
                        null,
                        "클릭", "click", mergeClickCode)
    }

    fun onClickMore() {

        // 브랜드 상품 더 보기면 브랜드 링크 URL을 사용하고, 아니면 키워드 링크 사용
        val linkUrl : String?
        val logCode : String

        // The link follows viewType, while the logged name and depth name below follow brandCd.
        if(TextUtils.equals(viewType, "DM0058A_ROLLING_BRAND_KEYWORD")) {
            linkUrl = rankItem.brandLinkUrl
            logCode = "브랜드상품더보기"
        }
        else {
            linkUrl = rankItem.keywordLinkUrl
            logCode = "검색어상품더보기"
        }

        // When the chosen link is null, nothing opens and nothing is logged.
        if (linkUrl != null) {
            NavigationUtil.gotoWebViewActivity(context, CommonUtil.appendRpic(linkUrl, rankItem.homeTabClickCd))

            val linkItemTpNmMore : String?
            val depthName : String

            if(!TextUtils.isEmpty(rankItem.brandCd)) {
                linkItemTpNmMore = rankItem.brandNm
                // Kept as a format pattern and filled with the rank later, so rank 5 becomes
                // "brandmore-5".
                depthName = "brandmore-%1\$d"
            }
            else {
                linkItemTpNmMore = rankItem.keyword
                depthName = "keywmore-%1\$d"
            }

            // LiveLog 탑재
            val tabMetaId = if((rankItem.currentTab?.tabCount ?: 0) > 0) {
                String.format(
                    LiveLogConstants.MODULE_LIST_ITEM, String.format(
                        LiveLogConstants.MODULE_LIST_ITEM_TAB,
                        rankItem.currentTab?.dpSeq?.toInt()
                    ), String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, rankItem.currentTab?.contDpSeq), "", String.format(depthName, rankItem.rank)
                )
            } else {
                String.format(LiveLogConstants.MODULE_LIST_ITEM, "", String.format(depthName, rankItem.rank), "", "")
            }

            val mergeClickCode = LiveLogUtil.getMergeClickCode(rankItem.tcmdClickCd, tabMetaId)

            GAModuleModel().setModuleEventTagData(rankItem.moduleTuple,
                                                        homeTabId,
                                                        rankItem.currentTab?.contDpSeq.toString(),
                                                        rankItem.currentTab?.dpSeq,
                                                        null)
                    .addDimensions(GAKey.EVENT_MODULE_CATEGORY_NAME_110, linkItemTpNmMore)
                    .sendModuleEventTag(String.format("탭|%s", rankItem.currentTab?.contName), logCode, "페이지이동", "move", mergeClickCode)
        }

    }

    /**
     * Stores the row's state, then binds the rank, the name and the rank-change badge.
     */
    fun setData(parent: RankingRollingBrandModule,
                type : String?,
                homeTabId : String?,
                clickCd : String,
                rankItem : RankingData.Rank) {

        this.parent       = parent
        this.rankItem     = rankItem
        this.homeTabId    = homeTabId
        viewType          = type
        rankTpCd = parent.getRankTpCd()

        // The brand name for the brand-keyword view type, otherwise the keyword; a null name
        // leaves both name views unchanged.
        val brandName = if (TextUtils.equals(viewType, "DM0058A_ROLLING_BRAND_KEYWORD")) rankItem.brandNm else rankItem.keyword
        binding.rankText.text = rankItem.rank.toString()
        brandName?.let { name ->
            val firstBrandName = name.split(Regex("\\(|,|_"))[0]
            binding.brandNameText.text    = name
            binding.firstBrandText.text   = firstBrandName
        }

        // Resets the badge to the default first: "NEW" in the second text with the third hidden,
        // which stays when rankDiff is null; this also clears icons and text left by an earlier
        // setData call.
        binding.thirdBrandText.setCompoundDrawables(null,null,null,null)
        binding.thirdBrandText.background = null
        binding.thirdBrandText.isVisible = false
        binding.secondBrandText.background = null
        binding.secondBrandText.isVisible = true
        binding.secondBrandText.text  = "NEW"

        //transform image status
        val diff : String? = rankItem.rankDiff

        // rankDiff is parsed with toInt, so non-numeric text throws; "0" shows the equal icon,
        // "-2" shows a down arrow with "2", and "3" shows an up arrow with the text "3".
        if ( diff != null) {
            binding.secondBrandText.isVisible = false
            binding.thirdBrandText.background = null
            with(binding.thirdBrandText) {
                isVisible = true
            }
            when {
                (diff.toInt() == 0) -> {
                    with(binding.secondBrandText) {
                        isVisible = true
                    }
                    binding.thirdBrandText.isVisible = false
                    binding.thirdBrandText.text = ""
                    binding.secondBrandText.text = ""
                    binding.secondBrandText.setBackgroundResource(R.drawable.ic_ranking_status_equal)
                }
                (diff.toInt() < 0) -> {
                    // setCompoundDrawables uses the drawable's current bounds, so they are set to
                    // the intrinsic size here or the icon would not appear; !! throws if the
                    // resource cannot be loaded.
                    val drawableDown = context?.let { AppCompatResources.getDrawable(it, R.drawable.ic_ranking_staus_down) }!!
                    drawableDown.setBounds(0, 0, drawableDown.intrinsicWidth, drawableDown.intrinsicHeight)
                    binding.thirdBrandText.setCompoundDrawables(drawableDown,null,null,null)
                    binding.thirdBrandText.text = abs(diff.toInt()).toString()
                    binding.thirdBrandText.setTextColor(context.resources.getColor(R.color.color1_1))
                }
                else -> {
                    val drawableUp = context?.let { AppCompatResources.getDrawable(it, R.drawable.ic_ranking_staus_up) }!!
                    drawableUp.setBounds(0, 0, drawableUp.intrinsicWidth, drawableUp.intrinsicHeight)
                    binding.thirdBrandText.setCompoundDrawables(drawableUp,null,null,null)
                    binding.thirdBrandText.text = diff
                    binding.thirdBrandText.setTextColor(context.resources.getColor(R.color.color2_20))
                }
            }
        }
    }

    /**
     * Besides the normal selected state, true expands the product area, animates the badge and
     * rebinds the cards from rankItem, so it must follow setData; false only collapses.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The logo image follows the row's selected state.
        binding.brandLogoImage.isSelected = selected
        if(selected) {
            startAnimation()
            with(binding.brandInfoLayout) {
                isVisible = true
            }
            binding.firstDivider.isVisible = true
            binding.secondDivider.isVisible = true

            val itemList = rankItem.itemList

            if(!itemList.isNullOrEmpty()) {
                // Null items are skipped; indices 0 to 2 fill the three card slots, and only the
                // first item sets the description text.
                for (index in itemList.indices) {
                    val item = itemList[index] ?: continue

                    var cardView : View? = null
                    var image : ImageView? = null
                    var depthName : String
                    var priceLayer : ViewGroup? = null

                    depthName = String.format("탭|%s", rankItem.currentTab?.contName)

                    // For any index above 2, the card, image and price layer stay null, so no card
                    // is shown and the price view has nowhere to go, though setProductImage still
                    // runs.
                    when (index) {
                        0 -> {
                            cardView = binding.firstCardView
                            image = binding.firstContentsImage
                            binding.descriptionText.text = item.itemPriceInfo?.itemName
                            priceLayer = binding.firstContentsLayout
                        }
                        1 -> {
                            cardView = binding.secondCardView
                            image = binding.secondContentsImage
                            priceLayer = binding.secondContentsLayout
                        }
                        2 -> {
                            cardView = binding.thirdCardView
                            image = binding.thirdContentsImage
                            priceLayer = binding.thirdContentsLayout
                        }
                        else -> {

                        }
                    }
                    // Showing a card also shows the brand text and root layouts that the
                    // empty-list branch hides.
                    if ( cardView != null) {
                        with(binding) {
                            brandTextLayout.isVisible = true
                            brandRootLayout.isVisible = true
                            cardView.isVisible = true
                        }
                    }

                    setProductImage(image, index, item,  depthName, "페이지이동")
                    item.itemPriceInfo?.let {
                        val priceView = createPriceView(index, it)

                        // Old price views are removed before adding so that selecting the row
                        // again does not stack duplicates.
                        priceLayer?.removeAllViews()
                        priceLayer?.addView(priceView)
                    }
                }
            } else {
                // A null or empty item list hides the product area entirely.
                binding.brandTextLayout.isVisible = false
                binding.brandRootLayout.isVisible = false
            }
        }
        else {
            // clearAnimation drops the badge's fillAfter state; cards and price views keep their
            // content until the next selection rebinds them.
            binding.rankBadgeLayout.clearAnimation()
            binding.brandInfoLayout.isVisible = false
            binding.firstDivider.isVisible = false
            binding.secondDivider.isVisible = false
        }
    }

}
