/*
 * Renders one MSRT05A exhibition content card. It inflates a layout, shows a horizontal product
 * row through MSRT05AProductRowAdapter, and fills the info text and main title from the inherited
 * content after setData. The base class reaches this layout's views through the overridden
 * accessors, and supplies content, the tab fields and isLayer. Tapping the content opens a web
 * view and sends a page-move event, and tapping an item sends an item event. When the list stops
 * scrolling outside a layer, impressions are read. setData must run before any GA is sent, because
 * it creates logGA.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.AppResources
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
import app.databinding.ModuleMsrt05aContentBinding
import app.databinding.MsrtContentTypeBBinding

/**
 * MSRT05A 기획전 컨텐츠
 * 커머스 쇼름 상품 노출 영역
 */
class MSRT05AExhibitionContentModuleParts @JvmOverloads constructor(
    context: Context,
    mediaType: MediaViewStub.MediaType? = null
) : MSRT05ABaseContentModuleParts(context, mediaType) {

    /**
     * Inflated in init and attached to this view. Every view accessor below reads through it.
     */
    private val binding: MsrtContentTypeBBinding
    private val adapter: MSRT05AProductRowAdapter

    /**
     * Stays null until setData runs. The ?. calls mean that clicks made before then send no GA.
     */
    private var logGA: LogMSRT05A? = null

    override val backgroundContentView: ModuleMsrt05aContentBinding
        get() = binding.contentBinding

    override val infoView: LiveShowInfoView
        get() = binding.liveShowInfoView

    override val mainTitleView: LiveShowMainTitleView
        get() = binding.mainTitleView

    override val subTitleView: LiveShowSubTitleView
        get() = binding.subTitleView

    override val mainTitleGuideLineView: View
        get() = binding.divider

    /**
     * This module supplies no MLC, program or VOD impression info, so these three return null.
     */
    override val impressionMlcInfo: ImpressionMlcInfo?
        get() = null

    override val impressionAmplitudePgmInfo: ImpressionAmplitudePgmInfo?
        get() = null

    override val impressionVodInfo: ImpressionVodInfo?
        get() = null

    /**
     * Built from the current content's link fields, and null while no content is set.
     */
    override val impressionContentLinkInfo: ImpressionContentLinkInfo?
        get() {
            val content = content ?: return null
            val linkUrl = content.linkVal
            val matrId = content.linkMatrNm
            val moduleTypeCode = content.linkTpCd

            return ImpressionContentLinkInfo(linkUrl, matrId, moduleTypeCode)
        }

    // 쇼름 컨텐츠 클릭 GA
    override fun onClickedContent() {
        // Navigation uses linkUrl, while the impression info and GA use linkVal. A null url is
        // passed on as is.
        val url = content?.linkUrl

        NavigationUtil.gotoWebViewActivity(context, url)
        sendContentPageMoveGA()
    }

    // Detach
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Works together with setRecycleChildrenOnDetach(true) in init, so the row views can go
        // back to the pool when this view leaves the window.
        binding.recyclerView.removeAllViewsInLayout()
    }

    // 데이터 설정
    fun setData(entity: MSRT05AContentEntity, homeTabId: String?, isLayer: Boolean = false) {
        // The base setData runs first, so content reflects the new entity before the steps below
        // read it.
        super.setData(entity, true, homeTabId, isLayer)

        logGA = LogMSRT05A(entity.moduleBaseInfo, homeTabId)

        // The entity's pool is attached before the adapter's view type is changed.
        setRecyclerViewPool(entity.recyclerViewPool)

        val data = content

        // A null item list counts as 0 items, which hides radiusLayout.
        setAdapterViewType(entity.recyclerViewPool, data?.itemDispTpCd, data?.itemInfoList?.size ?: 0)
        setInfoStr(data)
        setMainTitle(data?.srttbMainTit)
        // A null list becomes an empty list, so the adapter always gets a list.
        setItemList(data?.itemInfoList ?: listOf(), entity.moduleBaseInfo)

        binding.easterEgg.setViewModel(BaseModuleViewModel(entity))
    }

    // 컨텐츠 페이지 이동 GA
    private fun sendContentPageMoveGA() {
        val screenName = tabName
        val homeTabId = tabId
        // tabPosition is zero-based and is sent one-based, for example 2 becomes "3".
        val moduleSeq = (tabPosition + 1).toString()
        // A null content or contentIndex is sent as "1".
        val contentIndex = ((content?.contentIndex ?: 0) + 1).toString()
        val linkCode = content?.linkTpCd
        val linkVal = content?.linkVal
        val linkName = content?.linkMatrNm

        logGA?.sendMoveContentPageGA(
            isLayer(), screenName, homeTabId, moduleSeq, moduleTypeCode, contentIndex,
            linkCode, linkVal, linkName
        )
    }

    // 상품 클릭 GA
    private fun sendItemClickGA(itemEntity: ItemInfoEntity?, itemPosition: Int, tabId: String?, tabName: String?) {
        val contentIndex = ((content?.contentIndex ?: 0) + 1).toString()
        // The zero-based item position is sent one-based, for example 0 becomes "1".
        val moduleItemSeq = (itemPosition + 1).toString()

        logGA?.sendMoveExhibitionItemPageGA(isLayer(), itemEntity, contentIndex, moduleItemSeq, tabId, tabName)
    }

    // 타입에 따른 AdapterViewType 세팅
    private fun setAdapterViewType(
        recycledViewPool: RecyclerView.RecycledViewPool?,
        itemDisplayTypeCode: String?,
        itemCount: Int
    ) {
        // Only "D" selects DETAIL_PRODUCT. "S", null and any other code fall back to
        // SIMPLE_PRODUCT.
        val viewType = when (itemDisplayTypeCode) {
            "S" -> MSRT05ABaseRowAdapter.ViewType.SIMPLE_PRODUCT
            "D" -> MSRT05ABaseRowAdapter.ViewType.DETAIL_PRODUCT
            else -> MSRT05ABaseRowAdapter.ViewType.SIMPLE_PRODUCT
        }

        adapter.changeAdapterViewType(viewType)

        // Caps the entity's pool at 10 cached views for the chosen type.
        recycledViewPool?.setMaxRecycledViews(viewType.value, 10)

        binding.radiusLayout.run {
            // Visible only for a non-empty simple list. For example, "D" with 5 items is GONE, and
            // "S" with 0 items is GONE.
            visibility = if (itemCount > 0 &&
                viewType == MSRT05ABaseRowAdapter.ViewType.SIMPLE_PRODUCT
            ) View.VISIBLE else View.GONE
        }
    }

    // 정보 영역 세팅
    private fun setInfoStr(content: MSRT05AItem?) {
        binding.liveShowInfoView.setInfoView(
            theme = LiveShowInfoView.Theme.BIG,
            infoViewType = LiveShowInfoView.InfoViewType.OTHER,
            infoText = content?.manualFlagCnts
        )
    }

    // 리스트 데이터 세팅
    private fun setItemList(itemList: List<ItemInfoEntity>, baseModuleInfoEntity: ModuleBaseInfoEntity?) {
        // Each item click is forwarded with its position to sendItemClickGA, together with the
        // tabId and tabName current at click time.
        adapter.setData(
            itemList,
            baseModuleInfoEntity,
            homeTabId,
            listener = { itemEntity, itemPosition ->
                sendItemClickGA(
                    itemEntity, itemPosition, tabId,
                    tabName
                )
            }
        )
    }

    // 아이템 간격 장식
    private fun setItemListDecoration() {
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // The dimensions are read once, when the decoration is created, not on every layout
            // pass.
            val left = context.resources.getDimension(AppResources.dimen.size_40dp).toInt()
            val right = context.resources.getDimension(AppResources.dimen.size_40dp).toInt()
            val itemSpace = context.resources.getDimension(AppResources.dimen.size_12dp).toInt()

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val itemPosition = parent.getChildAdapterPosition(view)

                // Views with no adapter position, such as those being removed, keep the zero
                // offsets set by super.
                if (itemPosition == RecyclerView.NO_POSITION) {
                    return
                }

                // Position 0 is matched first, so a one-item list gets a 40dp left and a 40dp
                // right. With 3 items: 0 → left 40dp/right 12dp, 1 → right
                // 12dp, 2 → right 40dp.
                when (itemPosition) {
                    0 -> {
                        outRect.left = left
                        outRect.right = if (state.itemCount == 1) right else itemSpace
                    }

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

    // RecyclerView Pool 설정
    private fun setRecyclerViewPool(recycledViewPool: RecyclerView.RecycledViewPool?) {
        recycledViewPool?.let {
            binding.recyclerView.setRecycledViewPool(it)
            // This uses the adapter's type at the time of the call, which is still the previous
            // type during setData. setAdapterViewType then caps the newly chosen type as well.
            it.setMaxRecycledViews(adapter.adapterViewType, 10)
        }
    }

    // 초기화
    init {
        // Inflated with attachToParent true, so the layout becomes this view's child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_msrt05a_content_type_b,
            this, true
        )

        // Starts as SIMPLE_PRODUCT until setData picks the type from the item display code.
        adapter = MSRT05AProductRowAdapter(MSRT05ABaseRowAdapter.ViewType.SIMPLE_PRODUCT)

        // Called after binding is assigned, so base logic that uses the overridden view accessors
        // finds the views.
        initModule()

        binding.recyclerView.adapter = adapter
        // OnInterceptTouchEvent 사용하기 위해 +- margin
        binding.recyclerView.setInterceptTouchEventMargin(
            context.resources.getDimension(AppResources.dimen.size_20dp).toInt())

        // Added only once, here in init. Adding it again would stack the offsets.
        setItemListDecoration()

        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.setRecycleChildrenOnDetach(true)

        // itemListDim 하단 모서리 radius 적용
        val radius = ConvertUtil.dpToPixel(context, 2)
        val cornerRadii = floatArrayOf(
            0f, 0f, 0f, 0f,
            radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat()
        )
        binding.radiusLayout.setCornerRadii(cornerRadii)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if ((newState == RecyclerView.SCROLL_STATE_IDLE) && !isLayer()) { // 스크롤이 멈추고 레이어가 아닌 경우
                    // post defers the read until after the scroll-state callback returns.
                    binding.recyclerView.post {
                        // When entity is null, null page name and url are passed.
                        ImpTagManager.getInstance().read(binding.recyclerView,
                            entity?.moduleBaseInfo?.amplitudePageName,
                            entity?.moduleBaseInfo?.amplitudePageUrl)
                    }
                }
            }
        })
    }
}
