/*
 * Shows one cell of a product ranking list and picks its layout from the flags on a Rank model: a
 * "more" button, a "show all" button, an empty cell, an event banner, or a product with its rank
 * and an optional visit count. setData must run first. It stores the model, module tuple, fragment
 * and tab id and creates the header manager, and the scroll callback and every click handler read
 * that stored state. Clicks open a web view or the full ranking screen, then send GA and LiveLog
 * events whose codes are built from the current tab's sequence values. The "more" click replaces
 * this cell in the MainFragment list with more product cells plus a trailing show-all cell.
 */
package com.velbenor.cjmall.module.view.ranking

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.ranking.RankingModuleSortingManager
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.RankingData.BannerInfo
import com.velbenor.cjmall.module.model.ranking.RankingData.ModuleApiTuple
import com.velbenor.cjmall.module.model.ranking.RankingData.Rank
import com.velbenor.cjmall.module.model.ranking.appendRcCodeWebURL
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.cjmall.module.view.interfaces.AccessibilityInterface

import app.databinding.ModuleProductRankingBinding

/**
 * Until setData is called, every nullable field below stays null, groupId stays 0, and the type
 * checks return false.
 */
class ProductRankingModule(context: Context) : BaseModule(context), AccessibilityInterface {
    private lateinit var binding: ModuleProductRankingBinding
    /**
     * Holds the model given to setData. Its index picks the margin side, and its currentTab
     * supplies the tab sequences and name used in every analytics code.
     */
    private var rankingData: RankingData.Rank? = null
    /**
     * Provides dpModuleTpCd for the type checks below and the module identity for GA events.
     */
    private var moduleTuple: ModuleApiTuple? = null
    private var mainFragment: MainFragment? = null
    /**
     * Falls back to 0 when the model has no groupId, and is passed to the header manager while
     * scrolling.
     */
    private var groupId: Int = 0
    /**
     * Recreated on every setData call with that model's module type code, so scroll handling
     * always matches the last bound model.
     */
    private var headerManager: RankingModuleSortingManager? = null

    /**
     * Gives an empty string when no tuple has been set.
     */
    val dpModuleTpCd: String
        get() = moduleTuple?.dpModuleTpCd ?: ""

    /**
     * When the type code is null, Kotlin's nullable equals gives false rather than throwing, so
     * this is false before setData.
     */
    val isDM0059A: Boolean
        get() = moduleTuple?.dpModuleTpCd.equals("DM0059A")

    /**
     * True for both DM0059B and DM0059D. Putting the literal on the left keeps it false when the
     * tuple or its code is null.
     */
    val isDM0059B: Boolean
        get() = "DM0059B" == moduleTuple?.dpModuleTpCd || "DM0059D" == moduleTuple?.dpModuleTpCd

    /**
     * The layout is inflated with no parent, then attached through BaseModule.addModule, so the
     * binding's views belong to this module.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.module_product_ranking, null)
        binding = ModuleProductRankingBinding.bind(view)
        addModule(view)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * Margins are applied on attach because that is when the extraContainer layout params exist
     * within a parent.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        rankingData?.let {
            // An even index calls setMarginRight (6dp left, 18dp right). An odd index calls
            // setMarginLeft (18dp left, 6dp right). For example, index 3 gets an 18dp left margin.
            if (CommonUtil.isEvenNumber(it.index)) {
                setMarginRight()
            } else {
                setMarginLeft()
            }
        }
    }

    /**
     * Runs on every list scroll. A-type modules refresh the copied header and sync the category
     * tab scroll. B and D types refresh the copied header and position header B against this view.
     * Any other type only runs the base behaviour.
     */
    override fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onRecyclerScrollListener(recyclerView, dx, dy)
        if (isDM0059A) {
            headerManager?.setRankingCopyHeaderFromModule(
                mainFragment,
                mHomeTabId,
                groupId,
                rankingData?.allTabModel,
                rankingData?.currentTab
            )
            headerManager?.syncRankingCategoryTabScroll(mainFragment, rankingData?.allTabModel)
        } else if (isDM0059B) {
            headerManager?.setRankingCopyHeaderFromModule(
                mainFragment,
                mHomeTabId,
                groupId,
                rankingData?.allTabModel,
                rankingData?.currentTab
            )
            headerManager?.setRankingHeaderBPosition(
                mainFragment,
                this@ProductRankingModule,
                rankingData?.allTabModel,
                rankingData?.currentTab ?: null
            )
        }
    }

    /**
     * 접근성
     */
    override fun setAccessibilityFocusView() {
        // Focus moves only when the rank area is visible, so more, show-all and empty cells, which
        // hide it, do not take focus.
        if (binding.extraContainer.visibility == View.VISIBLE) {
            binding.itemImage.setAccessibilityFocusView()
        }
    }

    /**
     * 데이터 설정
     *
     * @param model
     * @param _homeTabId
     * @param _mainFragment
     */
    fun setData(model: Rank, _homeTabId: String?, _mainFragment: MainFragment?) {
        // The fields must be set before any branch below, because the click listeners and
        // sendGAForItem read them later instead of the model argument.
        headerManager = RankingModuleSortingManager(context, model.dpModuleTpCd)

        moduleTuple = model.moduleTuple
        rankingData = model
        mHomeTabId = _homeTabId
        mainFragment = _mainFragment
        // A null groupId becomes 0.
        groupId = model.groupId ?: 0

        // 모듈 공통 타이틀을 숨기는 처리
        hideTitle()
        // 모듈 공통 빈값표시 숨기는 처리
        hideBlank()
        // The first matching condition wins, in this order: more button, show all, empty, banner,
        // counting, plain product. A model with both isMoreBtn and bannerInfo therefore shows only
        // the more button.
        if (model.isMoreBtn) {
            showMoreBtn(model)
            // The listener is attached to reviewText, the view showMoreBtn makes visible. It does
            // nothing when productDatas is null.
            binding.reviewText.setOnClickListener { view ->
                if (model.productDatas != null) {
                    onClickMore(model.productDatas)
                }
            }
        } else if (model.isShowAllBtn) {
            showAllBtn(model)
            binding.tagText.setOnClickListener { view -> onClickShowAll(model) }
        } else if (model.isEmptyData) {
            showEmptyView()
        } else if (null != model.bannerInfo) {
            showEventView(model)
            setEventImage(model)
            setEventTitle(model.bannerInfo!!)
        } else if (model.countingMode) {
            showProductViewWithCount()
            // A rank of 0 hides the whole rank area. Any other value shows it and fills in the
            // rank and its change through setRanking.
            if (model.rank == 0) {
                binding.extraContainer.visibility = View.GONE
            } else {
                binding.extraContainer.visibility = View.VISIBLE
                setRanking(model.rank, model.rankDiff)
            }
            // This must come after showProductViewWithCount, which has just made the badges
            // visible. It hides them again for DM0060A.
            if (TextUtils.equals(model.dpModuleTpCd, "DM0060A")) {
                binding.badgeContainer.visibility = View.GONE
            }
            if (null != model.itemInfo) {
                // The item preview is enabled only for DM0059A, matching the preview item passed
                // in setImage and setItemInfo.
                model.itemInfo!!.setPreviewEnabled(model.dpModuleTpCd == "DM0059A")
                setImage(model)
                setItemInfo(model)
            }

            // 카운팅 정보 출력
            setCounting(model.counting, model.countingDescription)
        } else {
            // The plain product cell repeats the counting branch without setCounting. Here
            // showProductView leaves rankContainer invisible instead.
            showProductView()
            if (model.rank == 0) {
                binding.extraContainer.visibility = View.GONE
            } else {
                binding.extraContainer.visibility = View.VISIBLE
                setRanking(model.rank, model.rankDiff)
            }
            if (TextUtils.equals(model.dpModuleTpCd, "DM0060A")) {
                binding.badgeContainer.visibility = View.GONE
            }
            if (null != model.itemInfo) {
                model.itemInfo!!.setPreviewEnabled(model.dpModuleTpCd == "DM0059A")
                setImage(model)
                setItemInfo(model)
            }
        }
    }

    /**
     * 좌측 마진 설정
     */
    private fun setMarginLeft() {
        // The cast requires extraContainer's parent to be a LinearLayout. The params object is
        // edited in place, then reassigned in a posted runnable so the new margins trigger a
        // layout pass after the current one.
        val layoutParams = binding.extraContainer.layoutParams as LinearLayout.LayoutParams
        layoutParams.rightMargin = ConvertUtil.dpToPixel(context, 6)
        layoutParams.leftMargin = ConvertUtil.dpToPixel(context, 18)
        binding.extraContainer.post { binding.extraContainer.layoutParams = layoutParams }
    }

    /**
     * 우측 마진 설정
     */
    private fun setMarginRight() {
        // This mirrors setMarginLeft: the larger 18dp gap goes on the right side.
        val layoutParams = binding.extraContainer.layoutParams as LinearLayout.LayoutParams
        layoutParams.leftMargin = ConvertUtil.dpToPixel(context, 6)
        layoutParams.rightMargin = ConvertUtil.dpToPixel(context, 18)
        binding.extraContainer.post { binding.extraContainer.layoutParams = layoutParams }
    }

    /**
     * 상품의 순위와 rankDiff 설정
     *
     * @param rank
     * @param rankDiff
     */
    private fun setRanking(rank: Int?, rankDiff: String?) {
        // The number stays hidden when rank is null. Otherwise it shows rank as plain text, for
        // example 7 becomes "7".
        binding.countText.visibility = View.GONE

        if (rank != null) {
            binding.countText.text = rank.toString()
            binding.countText.visibility = View.VISIBLE
        }

        // These are the defaults for a null rankDiff: no arrow icon, the smaller font_1 size,
        // color3_20 and the text "NEW".
        binding.productImage.visibility = View.GONE
        binding.wishText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.font_1)
        )
        binding.wishText.setTextColor(ContextCompat.getColor(context, R.color.color3_20))
        var text = "NEW"
        binding.wishText.text = text

        // A non-null rankDiff switches to the icon and the font_2 size.
        if (rankDiff != null) {
            binding.productImage.visibility = View.VISIBLE
            binding.wishText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.font_2)
            )
            // rankDiff is parsed as a decimal integer. A positive value shows the up icon and the
            // value as given. Zero shows the equal icon with empty text. A negative value shows
            // the down icon and its absolute value in color1_1, so "-3" is shown as "3".
            var wischline = Integer.parseInt(rankDiff)
            if (wischline > 0) {
                binding.productImage.setImageResource(R.drawable.ic_ranking_staus_up)
                binding.wishText.text = rankDiff
                binding.wishText.setTextColor(ContextCompat.getColor(context, R.color.color3_20))
            } else if (wischline == 0) {
                binding.productImage.setImageResource(R.drawable.ic_ranking_status_equal)
                binding.wishText.text = ""
            } else {
                binding.productImage.setImageResource(R.drawable.ic_ranking_staus_down)
                wischline *= -1
                binding.wishText.text = wischline.toString()
                binding.wishText.setTextColor(ContextCompat.getColor(context, R.color.color1_1))
            }
        }
    }

    /**
     * 상세 정보 설정
     *
     * @param data
     */
    private fun setItemInfo(data: Rank?) {
        // The method returns without binding anything when the model or its itemInfo is null.
        if (data == null) return

        val itemInfo = data.itemInfo ?: return

        // Built once per bind by appending the representative brand code to the display host's
        // brand path.
        val brandUrl = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost(), "/m/brand/") + itemInfo.itemPriceInfo?.repBrandCode

        // setData returns the item info view, so the item and brand listeners are chained onto it.
        binding.itemInfo.setData(itemInfo, data.tagFlagInfo, "")
            .setItemInfoClickListener { view ->

                val linkUrl = itemInfo.getLinkUrl()
                // Only DM0059A passes the item on as a preview, which is the same rule used for
                // image previews.
                val selectedItemInfo: ItemInfo?

                if (data.dpModuleTpCd.equals("DM0059A")) {
                    selectedItemInfo = data.itemInfo
                } else {
                    selectedItemInfo = null
                }

                // 이동
                NavigationUtil.gotoWebViewActivity(context, linkUrl, String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId), selectedItemInfo)

                // GA is sent after navigation, using the same codes as an image click.
                sendGAForItem(data)
            }
            .setBrandNameClickListener { view ->
                // 이동
                NavigationUtil.gotoWebViewActivity(context, brandUrl, String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId))

                // 라이브로그 시작

                val renewalCodeByPercent = if ((rankingData?.currentTab?.tabCount ?: 0) > 0) {
                    String.format(
                        LiveLogConstants.MODULE_LIST_ITEM,
                        String.format(
                            LiveLogConstants.MODULE_LIST_ITEM_TAB,
                            rankingData?.currentTab?.dpSeq?.toInt()
                        ),
                        String.format(
                            LiveLogConstants.MODULE_LIST_ITEM_TAB,
                            rankingData?.currentTab?.contDpSeq
                        ),
                        "",
                        String.format("brand-%d", data.rank)
                    )
                } else {
                    String.format(
                        LiveLogConstants.MODULE_LIST_ITEM,
                        "",
                        String.format("brand-%d", data.rank),
                        "",
                        ""
                    )
                }

                // The module's click code and the position code are merged into one LiveLog code,
                // which is sent as the last GA argument.
                val tcmdCode = LiveLogUtil.getMergeClickCode(
                    data.tcmdClickCd,
                    renewalCodeByPercent
                )


                // GA 시작
                val gaModel = GAModuleModel()
                (gaModel
                    .setModuleEventTagData(
                        moduleTuple,
                        mHomeTabId,
                        data.currentTab?.contDpSeq.toString(),
                        data.currentTab?.dpSeq.toString(),
                        null
                    )
                    .addDimensions(
                        GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106,
                        gaModel.convertSeqFormat(rankingData?.rank.toString()).toString()
                    ) as GAModuleModel)
                    .sendModuleEventTag(
                        String.format(
                            "탭|%s",
                            if (rankingData != null && rankingData?.currentTab != null) rankingData?.currentTab?.contName else null
                        ),
                        "브랜드",
                        "페이지이동",
                        "move",
                        tcmdCode
                    )
            }
    }

    /**
     * 상품 이미지 설정
     *
     * @param data
     */
    private fun setImage(data: Rank) {
        // Every image is tagged with module type DM0058A, whatever the model's own type. Only the
        // link URL gets the rank type code appended through appendRcCodeWebURL.
        val imageInfo = CommonItemImageInfo().apply {
            moduleType = "DM0058A"
            homeTabId = mHomeTabId
            homeTabClickCd = data.homeTabClickCd
            itemImageUrl = data.itemInfo?.itemImgUrl
            harmGrade = data.itemInfo?.itemPriceInfo?.harmGrade
            if(data.dpModuleTpCd.equals("DM0059A")){
                productPreviewInfo = data.itemInfo
            }
            itemLinkUrl =
                data.itemInfo?.getLinkUrl()?.let { it.appendRcCodeWebURL(data.rankTpCd) }
        }

        // Products use the TYPE03 image style. The image click listener here only sends GA.
        binding.itemImage.setData(imageInfo, data.tagFlagInfo, CommonItemImage.Type.TYPE03)
            .setImageClickListener {
                sendGAForItem(data)
            }
    }

    /**
     * GA 및 LiveLog 셋팅
     *
     * @param data
     */
    private fun sendGAForItem(data: Rank?) {
        // Both a null model and a model with data go through the same code format as brand clicks,
        // but with an "item-<rank>" segment, for example "item-1".
        if (null == data) return
        val renewalCodeByPercent = if ((rankingData?.currentTab?.tabCount ?: 0) > 0) {
            String.format(
                LiveLogConstants.MODULE_LIST_ITEM,
                String.format(
                    LiveLogConstants.MODULE_LIST_ITEM_TAB,
                    rankingData?.currentTab?.dpSeq?.toInt()
                ),
                String.format(
                    LiveLogConstants.MODULE_LIST_ITEM_TAB,
                    rankingData?.currentTab?.contDpSeq
                ),
                "",
                String.format("item-%d", data.rank)
            )
        } else {
            String.format(
                LiveLogConstants.MODULE_LIST_ITEM,
                "",
                String.format("item-%d", data.rank),
                "",
                ""
            )
        }
        val tcmdCode = LiveLogUtil.getMergeClickCode(
                data.tcmdClickCd,
                renewalCodeByPercent
            )
        // The title has the form "탭|" followed by the tab name, and a missing tab is formatted in
        // its place as null.
        val tagTitle = String.format(
            "탭|%s",
            if (rankingData != null && rankingData?.currentTab != null) rankingData?.currentTab?.contName else null
        )

        // Tag data, link info and the front-sequence dimension are set first, then the event tag
        // is sent, and ecommerce data follows in the same chain.
        val gaModel = GAModuleModel()
        gaModel.setModuleEventTagData(
            moduleTuple,
            mHomeTabId,
            rankingData?.currentTab?.contDpSeq.toString(),
            rankingData?.currentTab?.dpSeq.toString(),
            null
        )
            .setGALinkTpNItemInfo(data.itemInfo)
            .addDimensions(
                GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106,
                gaModel.convertSeqFormat(data.rank.toString()).toString()
            )
            .sendModuleEventTag(
                tagTitle,
                "상품",
                "페이지이동",
                "move",
                tcmdCode
            )
            .sendModuleEcommerce(mHomeTabId, data.itemInfo)
    }

    /**
     * 방문자 수 설정
     *
     * @param counting
     * @param countingDescription
     */
    private fun setCounting(counting: Int?, countingDescription: String?) {
        // When there is no count, INVISIBLE hides the row but keeps its space, so cells with and
        // without counts stay the same height.
        if (counting == null) {
            binding.rankContainer.visibility = View.INVISIBLE
            return
        }
        // The count is passed to getPVCountString as a string, and the formatted result appears
        // beside the caller's description text.
        var countStr = ConvertUtil.getPVCountString(context, counting.toString())
        binding.nameText.text = countStr
        binding.rankText.text = countingDescription
        binding.rankContainer.visibility = View.VISIBLE
    }

    /**
     * 이벤트 이미지 설정
     *
     * @param data
     */
    private fun setEventImage(data: Rank) {
        // Banners reuse the product image view with the banner's image and link, clear harmGrade,
        // and use the TYPE01 style.
        val imageInfo = CommonItemImageInfo().apply {
            moduleType = "DM0058A"
            homeTabId = mHomeTabId
            homeTabClickCd = data.homeTabClickCd
            itemImageUrl = data.bannerInfo?.imgFileUrl
            itemLinkUrl =
                data.bannerInfo?.contLinkVal?.let { it.appendRcCodeWebURL(data.rankTpCd) }
            harmGrade = null
        }

        binding.itemImage.setData(imageInfo, data.tagFlagInfo, CommonItemImage.Type.TYPE01)
            .setImageClickListener {
                // Codes are built as for products, but with "image-<banner rank>". The rank comes
                // from the banner, not from the model.
                val renewalCodeByPercent = if ((rankingData?.currentTab?.tabCount ?: 0) > 0) {
                    String.format(
                        LiveLogConstants.MODULE_LIST_ITEM,
                        String.format(
                            LiveLogConstants.MODULE_LIST_ITEM_TAB,
                            rankingData?.currentTab?.dpSeq?.toInt()
                        ),
                        String.format(
                            LiveLogConstants.MODULE_LIST_ITEM_TAB,
                            rankingData?.currentTab?.contDpSeq
                        ),
                        "",
                        String.format("image-%d", data.bannerInfo?.rank)
                    )
                } else {
                    String.format(
                        LiveLogConstants.MODULE_LIST_ITEM,
                        "",
                        String.format("image-%d", data.bannerInfo?.rank),
                        "",
                        ""
                    )
                }
                val tcmdCode = LiveLogUtil.getMergeClickCode(
                        data.tcmdClickCd,
                        renewalCodeByPercent
                    )
                val tagTitle = String.format(
                    "탭|%s",
                    if (rankingData != null && rankingData?.currentTab != null) rankingData?.currentTab?.contName else null
                )

                // The banner rank is passed both to the tag data and to the front-sequence
                // dimension. Link type, link value and content value come from the banner.
                val gaModel = GAModuleModel()
                (gaModel.setModuleEventTagData(
                    moduleTuple,
                    mHomeTabId,
                    data.currentTab?.contDpSeq.toString(),
                    data.currentTab?.dpSeq.toString(),
                    gaModel.convertSeqFormat(data.bannerInfo?.rank.toString())
                )
                    .setGALinkTpNItemInfo(
                        data.bannerInfo?.linkTpCd?.code
                        , data.bannerInfo?.linkVal
                        , data.bannerInfo?.contVal
                    )
                    .addDimensions(
                        GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106,
                        gaModel.convertSeqFormat(data.bannerInfo?.rank.toString()).toString()
                    ) as GAModuleModel)
                    .sendModuleEventTag(
                        tagTitle,
                        "수동이미지",
                        "페이지이동",
                        "move",
                        tcmdCode
                    )
            }
    }

    /**
     * 이벤트 타이틀 설정
     *
     * @param eventInfo
     */
    private fun setEventTitle(eventInfo: BannerInfo) {
        // In banner mode, the price row holds the banner's main title and subtitle instead of
        // prices.
        binding.discountText.text = eventInfo.mainTitle
        binding.priceText.text = eventInfo.subTitle
    }

    /**
     * 더보기 버튼 클릭
     *
     * @param data
     */
    private fun onClickMore(data: RankingProductApiData?) {
        // This returns when the response or its rank list is missing. Nothing changes in the list
        // unless there are more than 5 entries, a stored model and a fragment module list.
        if (data == null || data.result == null || data.result!!.rankList == null) return

        val rankList = data.result!!.rankList ?: return
        var tagTitle: String?

        if (rankList.size > 5 && rankingData != null) {
            if (mainFragment?.moduleList != null) {
                // This cell's position among the fragment's modules, found by matching the stored
                // model.
                val oldIndex: Int = mainFragment!!.moduleList!!.indexOf(rankingData)

                // More-button entries are dropped, and then positions 4 up to min(size, 10) are
                // taken, so at most six cells are added. For 12 entries that means positions 4 to
                // 9. For 7 entries it means positions 4 to 6.
                val tempList = rankList.filter { !it.isMoreBtn }

                // 최대 10개까지 노출
                val tempListSize = tempList.size
                val maxLoadingCountSize =
                    if (tempListSize > 10) {
                        10
                    } else {
                        tempListSize
                    }
                val addList = ArrayList<Rank>(
                    tempList.subList(
                        4,
                        maxLoadingCountSize
                    )
                )
                // This is the trailing cell that follows the added products. It copies title,
                // module id, tab and tuple from the response and the current model.
                val newAllBtnRank = Rank()
                newAllBtnRank.moduleTitle = data.result!!.moduleTitle
                newAllBtnRank.rankModuleId = data.result!!.moduleId
                newAllBtnRank.currentTab = data.result!!.currentTab
                newAllBtnRank.moduleTuple = rankingData?.moduleTuple

                // The show-all flag is set only when the list holds more than 11 entries.
                // Otherwise the new cell matches none of the flags in setData's early branches.
                if (rankList.size > 11) {
                    newAllBtnRank.isShowAllBtn = true
                }

                // 기존의 정보 복사.
                newAllBtnRank.rankTpCd = rankingData?.rankTpCd
                newAllBtnRank.groupId = rankingData?.groupId
                newAllBtnRank.dpModuleTpCd = rankingData?.dpModuleTpCd
                newAllBtnRank.homeTabClickCd = rankingData?.homeTabClickCd
                newAllBtnRank.tcmdClickCd = rankingData?.tcmdClickCd
                newAllBtnRank.listModuleType = "RANKING_PRODUCT"
                // This second assignment replaces the copied type code, so the new cell's
                // dpModuleTpCd is RANKING_PRODUCT and the B/D show-all text and title are not
                // chosen for it.
                newAllBtnRank.dpModuleTpCd = "RANKING_PRODUCT"
                newAllBtnRank.productDatas = rankingData?.productDatas
                // This has an effect only when the response's currentTab is non-null.
                newAllBtnRank.currentTab?.contName = rankingData?.currentTab?.contName
                addList.add(newAllBtnRank)

                // The module index is mapped to the list index first. The single more cell at that
                // index is then removed, and the new cells are inserted in its place. Removing
                // first keeps the inserted cells at this cell's position.
                var listIndex: Int = oldIndex
                if (mainFragment != null) {
                    listIndex = mainFragment!!.moduleIndexToListIndex(oldIndex)
                }
                if (mainFragment != null) {
                    // 더보기 버튼 제거
                    mainFragment!!.removeList(listIndex, 1)
                }
                if (mainFragment != null) {
                    // 추가된 리스트 삽입.
                    mainFragment!!.insertList(listIndex, addList, mHomeTabId)
                }


                // GA 시작
                val renewalCodeByPercent = if ((rankingData?.currentTab?.tabCount ?: 0) > 0) {
                    String.format(
                        LiveLogConstants.MODULE_LIST_ITEM,
                        String.format(
                            LiveLogConstants.MODULE_LIST_ITEM_TAB,
                            rankingData?.currentTab?.dpSeq?.toInt()
                        ),
                        String.format(
                            LiveLogConstants.MODULE_LIST_ITEM_TAB,
                            rankingData?.currentTab?.contDpSeq
                        ),
                        "",
                        "more"
                    )
                } else {
                    String.format(
                        LiveLogConstants.MODULE_LIST_ITEM,
                        "",
                        "more",
                        "",
                        ""
                    )
                }

                val tcmdCode = LiveLogUtil.getMergeClickCode(
                        rankingData?.tcmdClickCd,
                        renewalCodeByPercent
                    )
                tagTitle = String.format(
                    "탭|%s",
                    if (rankingData != null && rankingData?.currentTab != null) rankingData?.currentTab?.contName else null
                )
                // This click has no item or dimension data, only the event tag with the "click"
                // action.
                GAModuleModel().setModuleEventTagData(
                    moduleTuple,
                    mHomeTabId,
                    rankingData?.currentTab?.contDpSeq.toString(),
                    rankingData?.currentTab?.dpSeq.toString(),
                    null
                )
                    .sendModuleEventTag(
                        tagTitle,
                        "더보기",
                        "클릭",
                        "click",
                        tcmdCode
                    )
            }
        }
    }

    /**
     * 전체 보기 버튼 클릭
     *
     * @param data
     */
    private fun onClickShowAll(data: Rank?) {
        // For B and D types, the title is the tab name plus the ranking_all string. For other
        // types, it is the title from productDatas.
        if (data == null) return

        val moduleTitle: String?
        if (data.dpModuleTpCd == "DM0059B" || data.dpModuleTpCd == "DM0059D") {
            moduleTitle = data.currentTab?.contName + " " + context.resources.getString(R.string.ranking_all)
        } else {
            moduleTitle = data.productDatas?.moduleTitle
        }

        // Navigation happens before the GA event. The full product data is passed on to the
        // ranking screen.
        NavigationUtil.gotoRankingAllItem(
            context,
            data.productDatas,
            moduleTitle,
            mHomeTabId
        )

        var tagTitle: String? = null
        // GA 시작
        val renewalCodeByPercent = if ((rankingData?.currentTab?.tabCount ?: 0) > 0) {
            String.format(
                LiveLogConstants.MODULE_LIST_ITEM,
                String.format(
                    LiveLogConstants.MODULE_LIST_ITEM_TAB,
                    rankingData?.currentTab?.dpSeq?.toInt()
                ),
                String.format(
                    LiveLogConstants.MODULE_LIST_ITEM_TAB,
                    rankingData?.currentTab?.contDpSeq
                ),
                "",
                "all"
            )
        } else {
            // The "all" segment follows the same slot rule as "more".
            String.format(
                LiveLogConstants.MODULE_LIST_ITEM,
                "",
                "all",
                "",
                ""
            )
        }
        val tcmdCode = LiveLogUtil.getMergeClickCode(
                rankingData?.tcmdClickCd,
                renewalCodeByPercent
            )
        tagTitle = String.format(
            "탭|%s",
            if (rankingData != null && rankingData?.currentTab != null) rankingData?.currentTab?.contName else null
        )

        // The tag data uses the clicked model's tuple and tab rather than the stored fields.
        GAModuleModel().setModuleEventTagData(
            data.moduleTuple,
            mHomeTabId,
            data.currentTab?.contDpSeq.toString(),
            data.currentTab?.dpSeq.toString(),
            null
        )
            .sendModuleEventTag(
                tagTitle,
                "전체보기",
                "페이지이동",
                "move",
                tcmdCode
            )
    }

    /**
     * 빈 영역만 보일 경우
     */
    private fun showEmptyView() {
        // INVISIBLE keeps the rank and info areas' space, so an empty cell keeps the height of a
        // product cell.
        binding.rankContainer.visibility = View.INVISIBLE
        binding.extraContainer.visibility = View.INVISIBLE
        binding.reviewText.visibility = View.GONE
        binding.tagText.visibility = View.GONE
    }

    /**
     * 상품 뷰만 보일 경우
     */
    private fun showProductView() {
        // The price row is hidden because product prices are shown inside itemInfo.
        binding.rankContainer.visibility = View.INVISIBLE
        binding.extraContainer.visibility = View.VISIBLE
        binding.badgeContainer.visibility = View.VISIBLE
        binding.itemInfo.visibility = View.VISIBLE
        binding.priceContainer.visibility = View.GONE
        binding.reviewText.visibility = View.GONE
        binding.tagText.visibility = View.GONE
    }

    /**
     * 통계 건수와 함께 상품 뷰 표시
     */
    private fun showProductViewWithCount() {
        // This leaves rankContainer unchanged, so setCounting decides whether it is visible.
        binding.extraContainer.visibility = View.VISIBLE
        binding.badgeContainer.visibility = View.VISIBLE
        binding.itemInfo.visibility = View.VISIBLE
        binding.priceContainer.visibility = View.GONE
        binding.reviewText.visibility = View.GONE
        binding.tagText.visibility = View.GONE
    }

    /**
     * 전체보기 버튼만 보일경우
     *
     * @param data
     */
    private fun showAllBtn(data: Rank) {
        // Only the show-all text is shown. extraContainer is GONE, so setAccessibilityFocusView
        // skips this cell.
        binding.rankContainer.visibility = View.INVISIBLE
        binding.extraContainer.visibility = View.GONE
        binding.tagText.visibility = View.VISIBLE
        binding.reviewText.visibility = View.GONE
        val allText =
            if (data.dpModuleTpCd == "DM0059B" || data.dpModuleTpCd == "DM0059D") {
                data.currentTab?.contName + " " + context.resources.getString(R.string.ranking_59b_all)
            } else {
                context.resources.getString(R.string.dm0046a_all)
            }
        binding.tagText.text = allText
    }

    /**
     * 더보기 버튼만 보일경우
     *
     * @param data
     */
    private fun showMoreBtn(data: Rank) {
        binding.rankContainer.visibility = View.INVISIBLE
        binding.extraContainer.visibility = View.GONE
        binding.reviewText.visibility = View.VISIBLE
        binding.tagText.visibility = View.GONE
        val moreText: String
        // The rank types updRank01 and updRank02 put the tab name before the more string. Other
        // types use the ranking_more text.
        if ((data.rankTpCd == "updRank01") || (data.rankTpCd == "updRank02")) {
            moreText =
                data.currentTab?.contName + " " + context.resources.getString(R.string.more)
        } else {
            moreText = context.resources.getString(R.string.ranking_more)
        }
        binding.reviewText.text = moreText
    }

    /**
     * 이벤트 뷰가 보일경우
     *
     * @param data
     */
    private fun showEventView(data: Rank) {
        // Banner cells show the price row for their titles and hide the product info.
        binding.rankContainer.visibility = View.INVISIBLE
        binding.extraContainer.visibility = View.VISIBLE
        binding.priceContainer.visibility = View.VISIBLE

        // DM0060A removes the badge space with GONE. Other types keep it with INVISIBLE.
        if (TextUtils.equals(data.dpModuleTpCd, "DM0060A")) {
            binding.badgeContainer.visibility = View.GONE
        } else {
            binding.badgeContainer.visibility = View.INVISIBLE
        }

        binding.itemInfo.visibility = View.GONE
        binding.reviewText.visibility = View.GONE
        binding.tagText.visibility = View.GONE
    }
}
