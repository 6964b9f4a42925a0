/*
 * Shows one ranking row for either a brand or a search keyword: the rank, the name, a rank-change
 * indicator and up to three product thumbnails with prices. setData must run before any click is
 * handled, because it stores the Rank object and home-tab codes. onClickMore, the image click
 * listener and sendLiveLog all read these later. Each click builds a live-log action code from the
 * current tab's sequence fields and the rank, merges it with the rank's click code, sends it
 * through LiveLogManager and then sends a GA module event. Whether the row is treated as a brand
 * or a keyword depends on whether brandCd is empty, which picks the name, link URL and log labels.
 */
package com.velbenor.cjmall.module.rowview.ranking

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.ModuleRankingBrandAllRowBinding
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.util.HashMapBuilder
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.CookieUtil
import com.velbenor.cjmall.common.utils.LiveLogManager
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.common.util.OShoppingLog
import kotlin.math.abs

/**
 * 브랜드, 키워드 상품 row
 */
class RankingBrandAllRowView(code : String, context: Context) : RelativeLayout(context) {
    /**
     * Used as the log tag when getChannelCode catches a failure.
     */
    private val TAG = RankingBrandAllRowView::class.java.simpleName

    // 상품 최대 갯수
    private val PRODUCT_MAX_COUNT = 3

    /**
     * Assigned during init through initView, so it is set before setData or any click reads it.
     */
    private lateinit var binding : ModuleRankingBrandAllRowBinding

    // 순위
    private var rank = 0

    // 순위코드
    private var rankCode : String? = code

    // 순위 객체
    private var brandModel : RankingData.Rank? = null

    /**
     * Appended to product and "more" links as rpic, and passed to the adult check as the home-tab
     * click code.
     */
    private var homeTabClickCd : String? = null

    /**
     * Used as the GA home-tab id and to format the app path given to the adult check.
     */
    private var homeTabId : String? = null

    private var clickCd: String? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val layout = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated row becomes a child of this RelativeLayout.
        binding = DataBindingUtil.inflate(layout, R.layout.module_ranking_brand_all_row, this, true)
        // Hands this view to the layout binding as its rowView variable.
        binding.setRowView(this)
    }

    /**
     * Builds a price view with a generated id. It uses the full itemPriceInfo when present,
     * otherwise only the customer price, and sizes the view to wrap content inside the slot's
     * LinearLayout.
     */
    private fun createPriceView(position: Int, item: RankingData.Item): RankingBrandPrice? {
        val price = context?.let { RankingBrandPrice(it, ViewUtil.generateViewId()) }

        if (item.itemPriceInfo != null) {
            price?.setModel(position, item.itemPriceInfo!!)
        } else {
            price?.setItemPriceInfoEmpty(position, item.customerPrice)
        }

        price?.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        return price
    }

    /**
     * '+' 로 구분된 문자열의 마지막 값
     */
    private fun getChannelCode(text: String): String {
        var channelCode = ""
        try {
            val parts = text.split("\\+".toRegex()).toTypedArray()
            channelCode = parts[parts.size - 1]
        } catch (e: Exception) {
            OShoppingLog.e(TAG, e.message)
        } catch (e: Error) {
            OShoppingLog.e(TAG, e.message)
        }
        return channelCode
    }

    /**
     * 전체보기 버튼 클릭
     */
    fun onClickMore() {
        // Nothing happens before setData has stored a rank.
        if (brandModel==null)
            return

        // Brand rows, where brandCd is not empty, use brandLinkUrl; keyword rows use
        // keywordLinkUrl.
        val linkUrl =
                if(!TextUtils.isEmpty(brandModel!!.brandCd)) {
                    brandModel!!.brandLinkUrl
                } else {
                    brandModel!!.keywordLinkUrl
                }

        // When appendRpic yields null, there is no navigation and no live-log or GA event.
        val url = CommonUtil.appendRpic(linkUrl, homeTabClickCd)
        if (url != null) {
            NavigationUtil.gotoWebViewActivity(context, url)

            //라이브로그 클릭 전송
            var actionName: String
            var moduleAreaName: String
            var categoryName : String? = null
            if(!TextUtils.isEmpty(brandModel!!.brandCd)) {
                // The rank is formatted into the action name, so a brand row at rank 3 gives
                // "allbrandmore-3" and a keyword row gives "allkeywmore-3".
                actionName = "allbrandmore-%1\$d"
                moduleAreaName = "브랜드상품더보기"
                categoryName = brandModel?.brandNm
            } else {
                actionName = "allkeywmore-%1\$d"
                moduleAreaName = "검색어상품더보기"
                categoryName = brandModel?.keyword
            }

            var actCode:String?
            var actionArea: String? = null
            // A tabCount above zero means the module has tabs, so the tab's dpSeq goes into the
            // action area.
            if ((brandModel?.currentTab?.tabCount?:0)>0) {
                actionArea = String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, brandModel?.currentTab?.dpSeq?.toInt())
            }
            var actionSect: String? = null
            // Computed on every click but only used in the tab branch below.
            actionSect = String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, brandModel?.currentTab?.contDpSeq)
            var actionInfo: String? = null
            actionInfo = String.format(actionName, brandModel?.rank)

            // With tabs the slots are area, sect, empty, info; without tabs the action info moves
            // to the second slot and the rest are empty.
            if ((brandModel?.currentTab?.tabCount?:0)>0) {
                actCode = String.format(LiveLogConstants.MODULE_LIST_ITEM,
                        actionArea, actionSect, "", actionInfo );
            } else {
                actCode = String.format(LiveLogConstants.MODULE_LIST_ITEM,
                        "", actionInfo, "", "");
            }

            // The rank's tcmdClickCd is merged in before the code goes to both the live log and
            // GA.
            actCode = LiveLogUtil.getMergeClickCode(brandModel?.tcmdClickCd, actCode)
            sendLiveLog(actCode, "move")

            // The tab sequence values go through toString on nullable values, so a missing tab
            // sends the text "null".
            GAModuleModel()
                    .setModuleEventTagData(brandModel?.moduleTuple, homeTabId, brandModel?.currentTab?.contDpSeq.toString(), brandModel?.currentTab?.dpSeq.toString(), null)
                    .addDimensions(GAKey.EVENT_MODULE_CATEGORY_NAME_110, categoryName)
                    // tag: 탭|전체보기
                    .sendModuleEventTag("탭|${brandModel?.currentTab?.contName}", "전체보기|${moduleAreaName}", "페이지이동", "move", actCode)
        }
    }

    /**
     * 데이터 설정
     */
    fun setData(homeTabId: String?, homeTabClickCd: String?, clickCd: String?, rankItem: RankingData.Rank?) {
        // rank 정보를 저장한다
        rank = rankItem?.rank!!
        // rank was read with !! just above, so a null rankItem or rank throws before anything is
        // stored.
        brandModel = rankItem

        // tab clickCd 저장한다
        this.homeTabClickCd = homeTabClickCd
        // Kept so that later clicks, which happen after setData returns, can build links and
        // events.
        this.homeTabId = homeTabId
        this.clickCd = clickCd

        // rank
        binding.rankText.text = rank.toString()

        // 브랜드명
        val brandName = if (TextUtils.isEmpty(rankItem.brandCd)) rankItem.keyword else rankItem.brandNm
        // The full name goes to both the name and the title view.
        brandName?.let {
            val keyword = it.split("\\(|,|_".toRegex())[0]
            binding.brandNameText.text = it
            binding.brandTitleText.text = it
        }

        // 상태값 : 기본값
        binding.rankStatusText.setCompoundDrawables(null, null, null, null)
        // Reset first so that a null rankDiff leaves the default indicator showing, with no
        // earlier drawable on the status text.
        binding.rankStatusDefault.visibility = View.VISIBLE
        binding.rankStatusText.visibility = View.GONE

        // 상태값
        rankItem.rankDiff?.let { rankingStatus ->
            binding.rankStatusText.visibility = View.VISIBLE
            binding.rankStatusDefault.visibility = View.GONE
            binding.rankStatusText.background = null

            // Zero shows the equal icon as the background with no text. A positive value shows the
            // up icon and the number, so 2 gives up and "2". A negative value shows the down icon
            // with the absolute value, so -2 gives down and "2".
            if (rankingStatus.toInt() == 0) {
                binding.rankStatusText.setBackgroundResource(R.drawable.ic_ranking_status_equal)
                binding.rankStatusText.text = ""

            } else if (rankingStatus.toInt() > 0) {
                val icon = AppCompatResources.getDrawable(context, R.drawable.ic_ranking_staus_up)
                // setCompoundDrawables draws using the drawable's own bounds, so the bounds must
                // be set or the icon is drawn with zero size.
                icon!!.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)

                binding.rankStatusText.setCompoundDrawables(icon, null, null, null)
                binding.rankStatusText.text = abs(rankingStatus.toInt()).toString()
                binding.rankStatusText.setTextColor(ContextCompat.getColor(context, R.color.color3_20))

            } else {
                val icon = AppCompatResources.getDrawable(context, R.drawable.ic_ranking_staus_down)
                icon!!.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)

                binding.rankStatusText.setCompoundDrawables(icon, null, null, null)
                binding.rankStatusText.text = abs(rankingStatus.toInt()).toString()
                binding.rankStatusText.setTextColor(ContextCompat.getColor(context, R.color.color1_1))
            }
        }

        // 상품 정보가 없을 때 영역 감춤
        if (rankItem.itemList.isNullOrEmpty()) {
            // With no products, both product containers are hidden and the loop is skipped.
            binding.productArea.visibility = View.GONE
            binding.productSection.visibility = View.GONE
            return
        }

        // 상품 리스트
        rankItem.itemList?.let { itemList ->
            // 최대 갯수 체크
            var maxCount = brandModel?.itemList?.size?.coerceAtMost(PRODUCT_MAX_COUNT)!!

            // With five items only positions 0 to 2 are filled; with two items only 0 and 1 are.
            // Slots past the list size are not changed here.
            for (position in 0 until maxCount) {
                brandModel?.itemList?.get(position)?.let { item ->
                    val layout : FrameLayout?
                    val imageView: ImageView?
                    var priceLayout: LinearLayout?
                    var productTextView: TextView? = null

                    // Only the first slot has a name view, so products 2 and 3 show an image and a
                    // price only.
                    when (position) {
                        0 -> {
                            layout = binding.product1Layout
                            imageView = binding.product1Image
                            productTextView = binding.product1Name
                            priceLayout = binding.product1PriceLayout
                        }
                        1 -> {
                            layout = binding.product2Layout
                            imageView = binding.product2Image
                            priceLayout = binding.product2PriceLayout
                        }
                        2 -> {
                            layout = binding.product3Layout
                            imageView = binding.product3Image
                            priceLayout = binding.product3PriceLayout
                        }
                        else -> {
                            layout =  null
                            imageView = null
                            priceLayout = null
                        }
                    }

                    if (layout != null) {
                        // The section and area are made visible only once at least one slot is
                        // filled.
                        binding.productSection.visibility = View.VISIBLE
                        binding.productArea.visibility = View.VISIBLE
                        layout.visibility = View.VISIBLE
                    }

                    var productName: String? = null
                    // 상품이미지 > 기본값
                    imageView!!.setImageResource(R.drawable.default_mo)
                    // Cleared first so the placeholder has no stale click handler until
                    // setProductImage attaches a new one.
                    imageView.setOnClickListener(null)

                    // 가격 영역
                    priceLayout!!.removeAllViews()

                    // 상품명
                    if (item.mocdItemInfo != null) {
                        // The mocdItemInfo name takes priority over the itemPriceInfo item name.
                        productName = item.mocdItemInfo?.moCdInfo?.moCdNm
                    } else if (item.itemPriceInfo != null) {
                        productName = item.itemPriceInfo?.itemName
                    }

                    productName?.let {
                        val productNameTemp = it.split("\\(|,|_".toRegex())[0]
                    }

                    // The price view goes into a layout that was emptied above, so repeated
                    // setData calls do not stack price views.
                    setProductImage(imageView, item, position)
                    priceLayout.addView(createPriceView(position, item))

                    // Stays null for positions 1 and 2, since those slots have no name view.
                    productTextView?.text = productName
                }
            }
        }
    }

    /**
     * 이미지 셋팅
     */
    private fun setProductImage(imgView: ImageView, item: RankingData.Item, index: Int) {
        // The builder collects the harm grade, the user's age and adult certification from
        // cookies, the image and link URLs, and the click listener. certificate(context) then
        // applies them to imgView.
        val info = AdultAuthentication.Builder()

        info.harmGrade(brandModel?.itemInfo?.itemPriceInfo?.harmGrade)
                .moduleType("DM0058A")
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(item.itemImgUrl)
                .linkUrl(CommonUtil.appendRpic(item.getLinkUrl(), homeTabClickCd))
                .hometabClickCode(homeTabClickCd)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId))
                .clickCode(null)
                .harmGrade(if (item.mocdItemInfo != null)
                    null
                else
                    item.itemPriceInfo?.harmGrade)
                .imageView(imgView)
                .harmGradeImageRes(R.drawable.adult)
                .imageSize(280)
                .clickListener {
                    //clickCd setting
                    var actionInfo: String? = null
                    // The slot index becomes the item number, so rank 4 at index 1 gives
                    // "all4-item2".
                    when(index){
                        0 -> actionInfo = String.format("all%1\$d-item1", brandModel?.rank)
                        1 -> actionInfo = String.format("all%1\$d-item2", brandModel?.rank)
                        2 -> actionInfo = String.format("all%1\$d-item3", brandModel?.rank)
                    }
                    
                    // 탭이 있을 때
                    var actionArea: String? = null
                    var actionSect: String? = null
                    if ((brandModel?.currentTab?.tabCount?:0)>0) {
                        actionArea = String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, brandModel?.currentTab?.dpSeq?.toInt())
                    }

                    // Uses the same slot layout as onClickMore, with actionSect set only when tabs
                    // exist.
                    var actCode = if ((brandModel?.currentTab?.tabCount?:0) > 0) {
                        actionSect = String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, brandModel?.currentTab?.contDpSeq)
                        String.format(LiveLogConstants.MODULE_LIST_ITEM,
                                actionArea, actionSect, "", actionInfo)
                    } else {
                        String.format(LiveLogConstants.MODULE_LIST_ITEM,
                                "", actionInfo, "", "")
                    }

                    actCode = LiveLogUtil.getMergeClickCode(brandModel?.tcmdClickCd, actCode)

                    // 라이브로그 전송
                    sendLiveLog(actCode, "move")

                    // GA 전송
                    val brandNm: String? = if(TextUtils.isEmpty(brandModel?.brandCd)) brandModel?.keyword else brandModel?.brandNm
                    // The product's position goes to GA as index+1, so the first slot reports 1.
                    val gaModuleModel = GAModuleModel()

                    gaModuleModel
                            .setModuleEventTagData(brandModel?.moduleTuple, homeTabId, brandModel?.currentTab?.contDpSeq.toString(), brandModel?.currentTab?.dpSeq.toString(), null)
                            .setGALinkTpNItemInfo(item)
                            .addDimensions(HashMapBuilder()
                                    .add(GAKey.EVENT_MODULE_CATEGORY_NAME_110, brandNm.toString())
                                    .add(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat((index+1).toString()).toString())
                            )
                            // tag: 탭|전체보기
                            .sendModuleEventTag("탭|${brandModel?.currentTab?.contName}", "전체보기|상품", "페이지이동", "move", actCode)
                            .sendModuleEcommerce(homeTabId, item)

                }.build().certificate(context)


    }

    /**
     * 라이브로그 전송
     */
    private fun sendLiveLog(actCode: String?, linkType: String) {
        // The rpic comes from the rank's homeTabClickCd, not from the homeTabClickCd field that
        // setData stores.
        val liveLog = LiveLogManager(context)
        liveLog.setRpic(brandModel?.homeTabClickCd)
                .setAppPath(LiveLogUtil.getAppPath(context))
                .sendLog(actCode, linkType)
    }

}
