/*
 * Renders one ranking row for a brand or keyword: its rank, a rank change arrow, the name, and up
 * to three product thumbnails with prices. setData stores the row's state, resets every product
 * slot and then fills them, so it must run before any tap or scroll callback, since those read the
 * stored fields. A product tap goes through the AdultAuthentication builder, and its listener
 * sends a LiveLog click code and GA events. onClickMore opens the brand or keyword page in a web
 * view and logs it. Rows with module type code DM0059C also refresh a fixed copy header on each
 * scroll.
 */
package com.velbenor.cjmall.module.view.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ModuleRankingBrandAllRowBinding
import com.velbenor.AppResources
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
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.ranking.RankingModuleSortingManager
import com.velbenor.cjmall.module.model.ranking.RankingData.Item
import com.velbenor.cjmall.module.model.ranking.RankingData.Rank
import com.velbenor.cjmall.module.model.ranking.appendRcCodeWebURL
import com.velbenor.cjmall.module.rowview.ranking.RankingBrandPrice
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.common.util.OShoppingLog

/**
 * A View that inflates its layout into itself; setData can be called again on the same instance
 * because it clears every slot first.
 */
class RankingBrandModule : BaseModule {
    private val TAG = RankingBrandModule::class.java.simpleName
    /**
     * Set once by initView from the constructor; all the !! uses below rely on that.
     */
    private var binding: ModuleRankingBrandAllRowBinding? = null
    /**
     * False means the collapsed "all" listing: click codes get an "all" prefix and GA 9-depth
     * names get a "전체보기|" prefix.
     */
    private var expandMode = false
    private var rankCode: String? = null
    private var brandModel: Rank? = null
    private var homeTabClickCd: String? = null
    private var homeTabId: String? = null
    private var clickCd: String? = null
    /**
     * Created in setData only for a fixed-header row and used only from the scroll callback; it
     * stays null otherwise.
     */
    private var headerManager: RankingModuleSortingManager? = null
    /**
     * Number of product slots in the layout: setData shows at most this many items and
     * setEmptyView clears this many slots.
     */
    private val PRODUCT_MAX_COUNT = 3
    /**
     * Value shown in rankText; it is 0 when the item or its rank is null.
     */
    private var rank = 0
    private var mainFragment: MainFragment? = null

    constructor(context: Context) : super(context) {
        setBackgroundColor(ContextCompat.getColor(context, AppResources.color.color2_1))
        initView(context)
    }

    /**
     * View 초기화
     */
    private fun initView(context: Context) {
        // With attachToRoot true, the layout is inflated straight into this module, and setModule
        // gives the layout's bindings this instance.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.module_ranking_brand_all_row, this, true)
        binding!!.setModule(this)
    }

    /**
     * 상품 영역 View 비우기
     */
    private fun setEmptyView() {
        // Each pass picks the views of one slot; INVISIBLE rather than GONE keeps the empty slot's
        // space in the row.
        var view: View? = null
        var iv: ImageView? = null
        var tv: TextView? = null
        var priceLayout: ViewGroup? = null
        for (i in 0 until PRODUCT_MAX_COUNT) {
            when (i) {
                0 -> {
                    view = binding!!.productLayout1
                    iv = binding!!.productImage1
                    tv = binding!!.productTitle1
                    priceLayout = binding!!.priceLayout1
                }
                1 -> {
                    view = binding!!.productLayout2
                    iv = binding!!.productImage2
                    priceLayout = binding!!.priceLayout2
                }
                2 -> {
                    view = binding!!.productLayout3
                    iv = binding!!.productImage3
                    priceLayout = binding!!.priceLayout3
                }
            }
            // The old image and price views are removed because setData adds a fresh price view to
            // each slot it fills.
            iv?.setImageResource(0)
            priceLayout?.removeAllViews()
            tv?.text = ""
            view?.visibility = View.INVISIBLE
        }
    }

    /**
     * 상품 이미지 설정
     */
    private fun setProductImage(imgView: ImageView, model: Item, position: Int) {
        // The builder is configured with the image, link, harm grade and tap handler, then handed
        // off by certificate(context) at the end.
        val adultBuilder = AdultAuthentication.Builder()
        // The tap target is the item link with the home tab click code appended by appendRpic,
        // then the rank code by appendRcCodeWebURL.
        val imageLinkUrl = CommonUtil.appendRpic(model.getLinkUrl(), homeTabClickCd).appendRcCodeWebURL(rankCode)
        var harmGrade: String? = null
        var imageUrl: String?
        if (model.mocdItemInfo != null) {
            harmGrade = null
            imageUrl = model.itemImgUrl
        } else {
            harmGrade = model.itemPriceInfo?.harmGrade
            imageUrl = model.itemImgUrl
        }

        adultBuilder.harmGrade(brandModel?.itemInfo?.itemPriceInfo?.harmGrade)
                .moduleType("DM0058A")
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(imageUrl)
                .linkUrl(imageLinkUrl)
                .hometabClickCode(homeTabClickCd)
                .appPath(java.lang.String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId))
                .clickCode(null)
                .harmGrade(harmGrade)
                .imageView(imgView)
                .harmGradeImageRes(AppResources.drawable.adult)
                .imageSize(280)
                .clickListener {
                    // Live Log 클릭 코드 생성
                    val suffixClickCode = getSuffixClickCode(position)
                    // 클릭 코드 > 사용자 정의 부분
                    val customColumn: String? = suffixClickCode?.let {
                        // The suffix already has the rank filled in and no format specifiers left,
                        // so this format returns it unchanged, e.g. rank 2 at position 1 in
                        // collapsed mode stays "all2-item2".
                        java.lang.String.format(it, brandModel?.rank)
                    }

                    // dpSeq(전시 순번)
                    val currentTabCount = brandModel?.currentTab?.tabCount

                    val dpLogParam: String
                    // With tabs, the log parameter carries the module and tab sequences in its
                    // first two slots and the suffix in the fourth; without tabs the suffix moves
                    // to the second slot and the rest stay empty.
                    dpLogParam = if (currentTabCount != null && currentTabCount > 0) {
                        val mocd = String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, brandModel?.currentTab?.dpSeq?.toInt())
                        val tab = String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, brandModel?.currentTab?.contDpSeq)
                        String.format(LiveLogConstants.MODULE_LIST_ITEM, mocd, tab, "", customColumn)
                    } else {
                        String.format(LiveLogConstants.MODULE_LIST_ITEM, "", customColumn, "", "");
                    }

                    // 클릭 코드 merge
                    val clickCode = LiveLogUtil.getMergeClickCode(brandModel?.tcmdClickCd, dpLogParam)

                    // A non-empty brandCd marks a brand row, which uses brandNm; otherwise the
                    // keyword is used, the same rule setData and onClickMore apply.
                    var brandName = if(!brandModel?.brandCd.isNullOrEmpty()) brandModel?.brandNm else brandModel?.keyword

                    val gaModuleModel = GAModuleModel()
                    // The front sequence is 1-based: position 0 is sent as "1" through
                    // convertSeqFormat.
                    val dimensions = HashMapBuilder<String, String>()
                            .add(GAKey.EVENT_MODULE_CATEGORY_NAME_110, "$brandName")
                            .add(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, "${gaModuleModel.convertSeqFormat(position.inc().toString())}")
                    // Each tap sends both the GA module event, carrying the merged LiveLog click
                    // code, and the ecommerce event for the item.
                    gaModuleModel.setModuleEventTagData(brandModel?.moduleTuple,
                                    homeTabId,
                                    brandModel?.currentTab?.contDpSeq.toString(),
                                    brandModel?.currentTab?.dpSeq.toString(),
                                    null)
                            .setGALinkTpNItemInfo(model)
                            .addDimensions(dimensions)
                            .sendModuleEventTag("탭|" + brandModel?.currentTab?.contName,
                                    get9DepthName("상품"),
                                    "페이지이동",
                                    "move",
                                    clickCode)
                            .sendModuleEcommerce(homeTabId, model)

               }
               .build()
               .certificate(context)
    }


    /**
     * 9DEPTH Getter
     */
    private fun get9DepthName(prodName: String): String {
        var prodName = prodName
        // In collapsed mode the name gets a prefix, e.g. "상품" becomes "전체보기|상품"; in expand mode it
        // passes through unchanged.
        prodName = if (!expandMode) {
            java.lang.String.format("전체보기|%s", prodName)
        } else {
            prodName
        }
        return prodName
    }

    /**
     * 코드 문자열에서 마지막 '+' 뒤의 채널 코드 추출
     */
    private fun getChannelCode(code: String): String {
        var channelCode = ""
        try {
            val codes = code.split("\\+".toRegex()).toTypedArray()
            channelCode = codes[codes.size - 1]
        } catch (e: Exception) {
            OShoppingLog.e(TAG, e.message)
        } catch (e: Error) {
            OShoppingLog.e(TAG, e.message)
        }
        return channelCode
    }

    /**
     * 더보기 시퀀스 Getter
     */
    private fun getMoreSequence(isBrand: Boolean): String {
        // Returns a format with one %d slot for the rank, e.g. a brand row in collapsed mode with
        // rank 3 becomes "allbrandmore-3" once onClickMore formats it.
        return if (isBrand) {
            if (expandMode) "brandmore-%1\$d" else "allbrandmore-%1\$d"
        } else {
            if (expandMode) "keywmore-%1\$d" else "allkeywmore-%1\$d"
        }
    }

    /**
     * 상품 위치별 클릭 코드 suffix Getter
     */
    private fun getSuffixClickCode(index: Int): String? {
        // Only positions 0 to 2 produce a suffix, e.g. rank 5 at index 0 in expand mode gives
        // "5-item1"; any other index returns null.
        var suffix: String? = null
        if (expandMode) {
            if (index == 0) {
                suffix = String.format("%1\$d-item1", brandModel?.rank)
            } else if (index == 1) {
                suffix = String.format("%1\$d-item2", brandModel?.rank)
            } else if (index == 2) {
                suffix = String.format("%1\$d-item3", brandModel?.rank)
            }
        } else {
            if (index == 0) {
                suffix = String.format("all%1\$d-item1", brandModel?.rank)
            } else if (index == 1) {
                suffix = String.format("all%1\$d-item2", brandModel?.rank)
            } else if (index == 2) {
                suffix = String.format("all%1\$d-item3", brandModel?.rank)
            }
        }
        return suffix
    }

    /**
     * 설정된 데이터 View에 Setting
     */
    fun setData(homeTabId: String?, rankCode: String, homeTabClickCd: String?, clickCd: String?, rankItem: Rank?, expandMode: Boolean = false, _mainFragment: MainFragment?) {
        // All fields are stored first because isFixedHeader, the tap listener, onClickMore and the
        // scroll callback read them later.
        mainFragment = _mainFragment
        this.rank = rankItem?.rank ?: 0
        this.expandMode = expandMode
        this.rankCode = rankCode
        brandModel = rankItem
        this.homeTabClickCd = homeTabClickCd
        this.homeTabId = homeTabId
        this.clickCd = clickCd

        // 고정 헤더 처리
        if (isFixedHeader) {
            // This must follow the brandModel assignment, since isFixedHeader reads brandModel's
            // module type code.
            headerManager = RankingModuleSortingManager(context, rankItem?.dpModuleTpCd)
        }
        // Clears all slots first, so when the row is refilled with fewer items the extra slots
        // stay invisible.
        setEmptyView()
        binding!!.rankText.text = this.rank.toString()

        // 브랜드 / 키워드 텍스트
        val text = if (!rankItem?.brandCd.isNullOrEmpty()) rankItem?.brandNm else rankItem?.keyword

        text?.let {
                // '(', ',', '_' 기준 분리 결과는 현재 사용하지 않음
                val array = text.split("\\(|,|_".toRegex()).toTypedArray()
                val processed = array[0]
                binding!!.brandNameText.text = text;
            }

        // 랭킹 정보
        binding!!.rankDiffText.setCompoundDrawables(null, null, null, null)

        // This is the default when rankDiff is absent: the placeholder shows and the change text
        // is hidden.
        binding!!.rankEmptyView.visibility = View.VISIBLE
        binding!!.rankDiffText.visibility = View.GONE
        brandModel?.let {
            val rankDiff = it.rankDiff
            if (rankDiff != null) {
                binding!!.rankDiffText.visibility = View.VISIBLE
                binding!!.rankEmptyView.visibility = View.GONE
                binding!!.rankDiffText.background = null
                // The sign of rankDiff picks the indicator: 0 uses the equal background with no
                // text, 2 shows the up icon with "2", and -3 shows the down icon with "3", since
                // only the magnitude is printed.
                if (rankDiff.toInt() == 0) {
                    binding!!.rankDiffText.setBackgroundResource(AppResources.drawable.ic_ranking_status_equal) // 유지
                    binding!!.rankDiffText.text = ""
                } else if (rankDiff.toInt() > 0) {
                    val drawable = AppCompatResources.getDrawable(context, AppResources.drawable.ic_ranking_staus_up) // 순위 상승
                    // setCompoundDrawables draws nothing without bounds, so they are set to the
                    // drawable's intrinsic size.
                    drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    binding!!.rankDiffText.setCompoundDrawables(drawable, null, null, null)
                    binding!!.rankDiffText.text = Math.abs(rankDiff.toInt()).toString()
                    binding!!.rankDiffText.setTextColor(ContextCompat.getColor(context, AppResources.color.color3_20))
                } else {
                    val drawable = AppCompatResources.getDrawable(context, AppResources.drawable.ic_ranking_staus_down) // 순위 하강
                    drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    binding!!.rankDiffText.setCompoundDrawables(drawable, null, null, null)
                    binding!!.rankDiffText.text = Math.abs(rankDiff.toInt()).toString()
                    binding!!.rankDiffText.setTextColor(ContextCompat.getColor(context, AppResources.color.color1_1))
                }
            }
        }

        // 베스트 상품
        val items: List<Item>? = rankItem?.itemList
        // With no items, the product area and divider are hidden and the method ends early; the
        // slots were already cleared above.
        if (items == null || items.isEmpty()) {
            binding!!.productListLayout.visibility = View.GONE
            binding!!.productDivider.visibility = View.GONE
            return
        }

        // The count is capped at three: 5 items fill three slots, while 2 items fill two and leave
        // the third invisible.
        val maxProduct: Int = brandModel?.itemList?.size?.coerceAtMost(PRODUCT_MAX_COUNT) ?: 0
        for (idx in 0 until maxProduct) {
            // 상품정보
            val item: Item = brandModel?.itemList?.get(idx) ?: continue
            var text: String? = null

            var product: View? = null
            var productImg: ImageView? = null
            var priceLayout: ViewGroup? = null
            var productTitle: TextView? = null
            when (idx) {
                0 -> {
                    product = binding!!.productLayout1
                    productImg = binding!!.productImage1
                    priceLayout = binding!!.priceLayout1
                    productTitle = binding!!.productTitle1
                }
                1 -> {
                    product = binding!!.productLayout2
                    productImg = binding!!.productImage2
                    priceLayout = binding!!.priceLayout2
                }
                2 -> {
                    product = binding!!.productLayout3
                    productImg = binding!!.productImage3
                    priceLayout = binding!!.priceLayout3
                }
            }

            // The product area and divider become visible only once there is an item to show.
            if (product != null) {
                binding!!.productDivider.visibility = View.VISIBLE
                binding!!.productListLayout.visibility = View.VISIBLE
                product.visibility = View.VISIBLE
            }
            // The default image is shown and any old click listener is removed before
            // setProductImage sets up the new one.
            productImg!!.setImageResource(AppResources.drawable.default_mo)
            productImg.setOnClickListener(null)
            priceLayout!!.removeAllViews()
            // The name comes from mocdItemInfo when present, else from the price info; with
            // neither, the title is set to null.
            if (item.mocdItemInfo != null) {
                text = item.mocdItemInfo?.moCdInfo?.moCdNm
            } else if (item.itemPriceInfo != null) {
                text = item.itemPriceInfo?.itemName
            }

            text?.let {
                // '(', ',', '_' 기준 분리 결과는 현재 사용하지 않음
                val array = it.split("\\(|,|_".toRegex()).toTypedArray()
                val processed = array[0]
            }
            productTitle?.text = text

            // idx is passed on so the tap logs this slot's position and suffix.
            setProductImage(productImg, item, idx)
            priceLayout.addView(createPriceView(idx, item))
        }
    }

    /**
     * 고정 헤더인지 아닌지 여부 Getter
     */
    val isFixedHeader: Boolean
        get() {
            var isFixed = false
            // Only module type code DM0059C counts as a fixed header; a null brandModel gives
            // false.
            if (brandModel?.dpModuleTpCd == "DM0059C") {
                isFixed = true
            }
            return isFixed
        }

    /**
     * 더보기 버튼 클릭시
     */
    fun onClickMore() {
        // Nothing happens until row data has been bound.
        brandModel?.let {
            // 연결 URL 설정
            val url = CommonUtil.appendRpic(if (!brandModel?.brandCd.isNullOrEmpty()) it.brandLinkUrl else it.keywordLinkUrl, homeTabClickCd) ?: return@let
            // The page is opened first, and the logging below runs after it.
            NavigationUtil.gotoWebViewActivity(context, url)

            // 브랜드 / 키워드 설정
            var moreSequence: String
            val brandName: String?
            val prodName: String
            if (!it.brandCd.isNullOrEmpty()) {
                moreSequence = getMoreSequence(true)
                brandName = brandModel?.brandNm
                prodName = "브랜드상품더보기"
            } else {
                moreSequence = getMoreSequence(false)
                brandName = brandModel?.keyword
                prodName = "검색어상품더보기"
            }
            val mocdForClickCode: String?
            val currentTabCount = brandModel?.currentTab?.tabCount
            // This has the same layout as the product click code, but the custom column is the
            // "more" sequence formatted with the rank.
            if (currentTabCount != null && currentTabCount > 0) {
                val mocd = String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, brandModel?.currentTab?.dpSeq?.toInt())
                val tab = String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, brandModel?.currentTab?.contDpSeq)
                val customColumn = String.format(moreSequence, brandModel?.rank)
                mocdForClickCode = String.format(LiveLogConstants.MODULE_LIST_ITEM, mocd, tab, "", customColumn)
            } else {
                val customColumn = String.format(moreSequence, brandModel?.rank)
                mocdForClickCode = String.format(LiveLogConstants.MODULE_LIST_ITEM, "", customColumn, "", "")
            }

            val clickCode = LiveLogUtil.getMergeClickCode(brandModel?.tcmdClickCd, mocdForClickCode)

            // Sends the event with the brand or keyword name as a dimension and a 9-depth name
            // such as "전체보기|브랜드상품더보기" in collapsed mode.
            GAModuleModel()
                    .setModuleEventTagData(brandModel?.moduleTuple,
                            homeTabId,
                            brandModel?.currentTab?.contDpSeq.toString(),
                            brandModel?.currentTab?.dpSeq.toString(),
                            null).addDimensions(GAKey.EVENT_MODULE_CATEGORY_NAME_110, brandName)
                            .sendModuleEventTag("탭|" + brandModel?.currentTab?.contName,
                                    get9DepthName(prodName),
                                    "페이지이동",
                                    "move",
                                    clickCode)
        }

    }


    /**
     * 각각 상품 아래 가격 정보 생성
     */
    private fun createPriceView(position: Int, model: Item): RankingBrandPrice? {
        // A new price view is built on each call; an item without price info gets the empty
        // variant, built from customerPrice.
        val priceView = if (context != null) RankingBrandPrice(context, ViewUtil.generateViewId()) else null
        if (model.itemPriceInfo != null) {
            priceView?.setModel(position, model.itemPriceInfo!!)
        } else if (priceView != null) {
            priceView.setItemPriceInfoEmpty(position, model.customerPrice)
        }
        priceView?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return priceView
    }

    /**
     * headerManager exists only if setData saw a fixed header; for those rows, the copy header and
     * category tab scroll are refreshed on every scroll event.
     */
    override fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onRecyclerScrollListener(recyclerView, dx, dy)
        if (isFixedHeader) {
            // 고정 헤더 스크롤 동기화
            headerManager?.setRankingCopyHeaderFromModule(mainFragment, homeTabId, brandModel?.groupId ?: 0, brandModel?.allTabModel, brandModel?.currentTab)
            headerManager?.syncRankingCategoryTabScroll(mainFragment, brandModel?.allTabModel)
        }
    }
}
