/*
 * A horizontally scrolling product-row card for the home tab. It inflates its layout, wires a
 * RecyclerView of product rows with fixed side insets, and reads impressions whenever scrolling
 * settles. setData drives the rest: it passes the entity to the base class, creates the analytics
 * logger, attaches the shared recycled view pool, picks a simple or detailed row type, and then
 * fills the info text, title and item list. Both content clicks and item clicks log through logGA,
 * which stays null until setData runs, so clicks before then send no event.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ModuleMsrt05aContentBinding
import app.databinding.MsrtContentTypeBBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AItem
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowMainTitleView
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowSubTitleView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.MSRT05ABaseRowAdapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.MSRT05AProductRowAdapter
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.msrt05.LogMSRT05A

/**
 * TYPE B 상품 컨텐츠 파츠
 */
class MSRT05AItemListContentModuleParts constructor(
    context: Context,
    mediaType: MediaViewStub.MediaType? = null
) : MSRT05ABaseContentModuleParts(context, mediaType) {

    /**
     * Created in setData; every send goes through a safe call, so events are dropped while this is
     * null.
     */
    private var logGA: LogMSRT05A? = null

    private val binding: MsrtContentTypeBBinding
    private val adapter: MSRT05AProductRowAdapter

    init {
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_msrt05a_content_type_b,
            this,
            true
        )
        // Starts with the detailed row type; setAdapterViewType may switch it once data arrives.
        this.adapter = MSRT05AProductRowAdapter(MSRT05ABaseRowAdapter.ViewType.DETAIL_PRODUCT)
        initModule()

        binding.recyclerView.adapter = adapter
        // The 20dp dimension is converted to whole pixels by truncation.
        binding.recyclerView.setInterceptTouchEventMargin(
            context.resources.getDimension(R.dimen.size_20dp)
                .toInt()
        )
        setItemListDecoration()
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.recycleChildrenOnDetach = true

        // Only the last four radii are non-zero, each 2dp converted to pixels; the first four stay
        // square.
        val cornerRadius: Int = ConvertUtil.dpToPixel(context, 2)
        binding.radiusLayout.setCornerRadii(
            floatArrayOf(
                0f, 0f,
                0f, 0f,
                cornerRadius.toFloat(), cornerRadius.toFloat(),
                cornerRadius.toFloat(), cornerRadius.toFloat()
            )
        )

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Impressions are not read when the card is shown as a layer.
                        if (isLayer()) {
                            return
                        }
                        // Posting defers the read to a later message, after the pending layout
                        // pass, so the rows that settled on screen are the ones read.
                        binding.recyclerView.post {
                            ImpTagManager.getInstance().read(
                                binding.recyclerView,
                                entity?.moduleBaseInfo?.amplitudePageName,
                                entity?.moduleBaseInfo?.amplitudePageUrl
                            )
                        }
                    }
                }
            }
        })
    }

    override val backgroundContentView: ModuleMsrt05aContentBinding get() = binding.contentBinding

    override val infoView: LiveShowInfoView get() = binding.liveShowInfoView

    override val mainTitleGuideLineView: View get() = binding.divider

    override val subTitleView: LiveShowSubTitleView get() = binding.subTitleView

    override val mainTitleView: LiveShowMainTitleView get() = binding.mainTitleView

    /**
     * Navigation happens before logging; a null linkUrl is still passed on to the navigation
     * helper.
     */
    override fun onClickedContent() {
        NavigationUtil.gotoWebViewActivity(context, content?.linkUrl)
        sendContentPageMoveGA()
    }

    /**
     * Each of the four impression properties here returns null, so this card supplies none of
     * these impression payloads.
     */
    override val impressionMlcInfo: ImpressionMlcInfo? get() {
        return null
    }

    override val impressionContentLinkInfo: ImpressionContentLinkInfo? get() {
        return null
    }

    override val impressionVodInfo: ImpressionVodInfo? get() {
        return null
    }

    override val impressionAmplitudePgmInfo: ImpressionAmplitudePgmInfo? get() {
        return null
    }

    private fun sendContentPageMoveGA() {
        // The index is sent one-based: contentIndex 2 gives "3", and a null content gives "1".
        val contentIdx = ((content?.contentIndex ?: 0) + 1).toString()
        val linkTpCd = content?.linkTpCd
        val plDispElNM = content?.linkVal
        val moduleName = content?.linkMatrNm

        logGA?.sendMoveContentPageGA(
            isLayer(),
            tabName,
            tabId,
            (tabPosition + 1).toString(),
            moduleTypeCode,
            contentIdx,
            linkTpCd,
            plDispElNM,
            moduleName
        )
    }

    /**
     * Positions arrive zero-based from the adapter callback, and idx 0 is sent as "1".
     */
    private fun sendItemClickGA(itemInfoEntity: ItemInfoEntity?, idx: Int, tabId: String?, tabName: String?) {
        val tpCodeIdx = ((content?.contentIndex ?: 0) + 1).toString()
        val moduleName = (idx + 1).toString()
        logGA?.sendMoveItemSpecialPricePageGA(isLayer(), itemInfoEntity, tpCodeIdx, moduleName, tabId, tabName)
    }

    private fun setAdapterViewType(recycledViewPool: androidx.recyclerview.widget.RecyclerView.RecycledViewPool, itemDispTp: String?, listSize: Int) {
        // "S" selects simple rows, while "D", any other code or null all fall through to detailed
        // rows.
        val viewType = if (itemDispTp == "S") {
            MSRT05ABaseRowAdapter.ViewType.SIMPLE_PRODUCT
        } else if (itemDispTp == "D") {
            MSRT05ABaseRowAdapter.ViewType.DETAIL_PRODUCT
        } else {
            MSRT05ABaseRowAdapter.ViewType.DETAIL_PRODUCT
        }

        adapter.changeAdapterViewType(viewType)
        // Caps pooled views of the chosen type at 10.
        recycledViewPool.setMaxRecycledViews(viewType.value, 10)

        // The rounded bottom strip shows only for simple rows that have at least one item.
        binding.radiusLayout.visibility = if (listSize > 0 && viewType == MSRT05ABaseRowAdapter.ViewType.SIMPLE_PRODUCT) VISIBLE else GONE
    }

    fun setData(entity: MSRT05AContentEntity, homeTabId: String?, isLayer: Boolean = false) {
        // Later lines read this.content after this call, so the base setData runs first.
        super.setData(entity, true, homeTabId, isLayer)
        logGA = LogMSRT05A(entity.moduleBaseInfo, homeTabId)
        // This caps the type the adapter still holds; setAdapterViewType on the next line then
        // caps the newly chosen type, so both are limited to 10.
        setRecyclerViewPool(entity.recyclerViewPool)
        // Local copy lets the nullable content be read consistently through the rest of setData.
        val content = this.content
        setAdapterViewType(entity.recyclerViewPool, content?.itemDispTpCd, content?.itemInfoList?.size ?: 0)
        setInfoStr(content)
        setMainTitle(content?.srttbMainTit)
        // A missing list is passed as empty, so the adapter is still reset.
        setItemList(content?.itemInfoList ?: listOf(), entity.moduleBaseInfo)
        binding.easterEgg.setViewModel(BaseModuleViewModel(entity))
    }

    private fun setInfoStr(entity: MSRT05AItem?) {
        binding.liveShowInfoView.setInfoView(
            LiveShowInfoView.Theme.BIG,
            LiveShowInfoView.InfoViewType.OTHER,
            entity?.manualFlagCnts
        )
    }

    private fun setItemList(itemList: List<ItemInfoEntity>, baseModuleInfoEntity: ModuleBaseInfoEntity?) {
        // The adapter reports the clicked item and its position; tabId and tabName are read at
        // click time, not at bind time.
        adapter.setData(itemList, baseModuleInfoEntity, this.homeTabId) { itemInfoEntity, position ->
            sendItemClickGA(itemInfoEntity, position, tabId, tabName)
        }
    }

    private fun setItemListDecoration() {
        binding.recyclerView.addItemDecoration(object : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {

            // Pixel sizes are resolved once, when the decoration is created during init.
            val left: Int = context.resources.getDimension(R.dimen.size_40dp).toInt()
            val right: Int = context.resources.getDimension(R.dimen.size_40dp).toInt()
            val itemSpace: Int = context.resources.getDimension(R.dimen.size_12dp).toInt()

            override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)

                // Views being removed or not yet bound report NO_POSITION and get no offsets.
                if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return

                // The when branches are checked in order, so with a single item position 0 also
                // equals itemCount - 1 but takes the first branch, which then gives it the 40dp
                // left inset and the 40dp right inset.
                when (position) {
                    0 -> {
                        outRect.left = left
                        outRect.right = if (state.itemCount == 1) right else itemSpace
                    }
                    // With 5 items, position 0 gets 40 left and 12 right, positions 1 to 3 get 12
                    // right, and position 4 gets 40 right.
                    state.itemCount - 1 -> {
                        outRect.right = right
                    }
                    else -> {
                        outRect.right = itemSpace
                    }
                }
            }
        })
    }

    private fun setRecyclerViewPool(recyclerViewPool: androidx.recyclerview.widget.RecyclerView.RecycledViewPool?) {
        // A null pool leaves the RecyclerView's own pool in place.
        if (recyclerViewPool != null) {
            binding.recyclerView.setRecycledViewPool(recyclerViewPool)
            recyclerViewPool.setMaxRecycledViews(adapter.getAdapterViewType(), 10)
        }
    }
}
