package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banneritem

import util.setPaddingAll

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ModuleMuntBannerItemUnitBinding

import com.ralnomex.ecomm.common.recyclerview.snaphelper.SnapPagerScrollListener
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banneritem.component.MUNTBannerItemCardContentBannerAdapter
import com.velbenor.cjmall.media.common.MediaVideoReleasePoolManager
import com.velbenor.log.munt.LogMUNT01A

/**
 * 배너아이템 카드 유닛 (MUNT01A)
 */
class MUNTBannerItemCardModuleParts @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout.
     */
    private val binding = DataBindingUtil.inflate<ModuleMuntBannerItemUnitBinding>(LayoutInflater.from(context), R.layout.module_munt_banner_item_unit, this, true)

    private val snapHelper = PagerSnapHelper()
    private var bannerItemCardAdapter: MUNTBannerItemCardContentBannerAdapter = MUNTBannerItemCardContentBannerAdapter()

    /**
     * Read once when the view is built; later changes in display width are not picked up.
     */
    private val contentWidth = CommonUtil.getDisplayWidth(context)

    private var contentHeight: Int = 0
    private var pagerHeight: Int = 0
    private var totalContentSize: Int = 0
    private var contentEntity: MUNTBannerItemCardUnitContentEntity? = null
    private var entity: MUNTBannerItemCardUnitEntity? = null
    private var homeTabId: String? = null

    companion object {
        // 아이템 사이 공백
        const val BANNER_ITEM_UNIT_ITEM_SPACE_HEIGHT = 12
        // 배너와 아이템영역 사이 간격
        const val BETWEEN_BANNER_AND_ITEM = 20
        // 아이템 높이
        const val ITEM_HEIGHT = 100
    }

    /**
     * 마지막 콘텐츠면 하단 패딩 제거, 아니면 24dp
     */
    private fun setLastModuleContentBottomPadding() {
        binding.container.setPaddingAll(
                when {
                    // A null isContentLast counts as not last and gets the 24dp padding.
                    entity?.isContentLast == true -> 0
                    else -> context.resources.getDimension(R.dimen.size_24dp).toInt()

                }
        )
    }

    /**
     * 배너영역의 높이 정해줌
     * 1. DTO 로 넘어온 높이 값 체크(pagerHgt)
     * 2. DTO 로 넘어온 배너 높이 값 체크(contentHgt)
     * 3. 없으면 디스플레이 너비만큼
     */
    private fun setPageBannerHeight(pager: View) {

        // Either height falls back to the display width when the entity gives none, which makes
        // the banner square.
        pagerHeight = entity?.displayPagerHgt ?: contentWidth
        contentHeight = entity?.displayContentHgt ?: contentWidth

        val layoutParams = pager.layoutParams
        layoutParams.height = pagerHeight
        pager.layoutParams = layoutParams

    }

    /**
     * 배너 인디케이터 설정
     * (개수만 필요해서 더미값 리스트를 만들어서 넣음)
     */
    private fun setPagerIndicator() {
        binding.layoutLineIndicator.setData(
                autoSwipeIntervalList = ArrayList<Long>(totalContentSize).apply {
                    for (i in 0 until totalContentSize) {
                        add(0L)
                    }
                },
                enableAutoSwipe = false,
                initialIndex = 0,
                totalCount = totalContentSize,
                barPaginationTheme = BarPagination.BarPaginationTheme.LIGHT,
                barPaginationCallBack = null,
                onClickCallBack = null
        )
    }

    /**
     * 배너 스와이프 리스너
     * 스냅된 포지션에 따라 인디케이터 갱신, 비디오 풀 해제, 포지션 저장
     */
    private val snapListener = SnapPagerScrollListener(snapHelper, 0, false, object : SnapPagerScrollListener.OnChangeListener {
        override fun onSnapped(position: Int) {

            // 배너 영역 인디게이터 값 변경
            binding.layoutLineIndicator.initCurrentPage(position, totalContentSize)
            // 비디오 풀 해제
            MediaVideoReleasePoolManager.releaseAllVideoPool()
            // 포지션값저장
            this@MUNTBannerItemCardModuleParts.entity?.position = position
        }

        override fun transformer(view: View, scale: Float) {
        }

        override fun transformerFromCenter(view: View, scale: Float) {
        }
    })

    /**
     * 배너 스와이프 리스너 - 로깅
     * 0 : scrollStateChanged 0 = SCROLL_STATE_IDLE - not scrolling,
     * 1 : scrollStateChanged 1 = SCROLL_STATE_DRAGGING - currently dragging by finger. (used for interacting)
     * 2 : scrollStateChanged 2 = SCROLL_STATE_SETTLING - Inertial scrolling after flinging is slowing out
     * ==================================================================================
     * 1. 이전 상태가 idle 이 아니고 새 상태가 idle 일 때만 처리
     * 2. 멈췄으면 impression 로그 쌓도록 요청
     * 3. 요청후 로깅처리
     */

    private val pagerScrollListener = object : RecyclerView.OnScrollListener() {
        var prevState: Int? = null
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // A null prevState counts as not idle, so the first IDLE after construction also logs.
            // Afterwards only a move from dragging or settling into idle logs, so 1 → 2 → 0 sends
            // one swipe log, not two.
            if (prevState?.let { it != RecyclerView.SCROLL_STATE_IDLE } != false && newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 1. impression 로그 쌓도록 요청
                readImpression()
                // 2. 요청후 로깅처리
                entity?.moduleBaseInfo?.run {


                    LogMUNT01A(
                            entity?.moduleBaseInfo,
                            homeTabId
                    )
                            .setFrontSeq(this@MUNTBannerItemCardModuleParts.entity?.unitSeq)
                            .setContentsGroupInfo(this@MUNTBannerItemCardModuleParts.entity?.contentSeq)
                            .sendBannerItemUnitSwipe()
                }
            }
            // The state is stored after the check so the next call compares against the state
            // before it.
            prevState = newState
        }
    }

    init {
        with(binding.pagerBannerItem) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = bannerItemCardAdapter
            setInterceptTouchEventMargin(0)
        }
        // snapHelper 해제 (배너가 2개 이상일 때 setPagerSnapHelper 에서 연결)
        snapHelper.attachToRecyclerView(null)
        binding.pagerBannerItem.addOnScrollListener(pagerScrollListener)
    }


    // 모듈 정보의 페이지명, 페이지 URL 로 impression 을 읽음
    fun readImpression() {
        ImpTagManager.instance.read(
                this,
                entity?.moduleBaseInfo?.amplitudePageName,
                entity?.moduleBaseInfo?.amplitudePageUrl
        )
    }


    // ratio 형식 Scale
    private fun getContentRatio(): String {
        // With contentWidth 1080 and contentHeight 600 this gives "1080:600"; with no content
        // height in the entity it is "1080:1080".
        return "$contentWidth:$contentHeight"
    }

    fun setData(model: MUNTBannerItemCardUnitEntity?,
                homeTabId: String?
    ) {
        if (model == null) {
            binding.root.visibility = View.GONE
            return
        }
        entity = model
        // Resets the saved page so a new model starts at the first banner; onSnapped updates it as
        // the user swipes.
        model.position = 0

        val firstContentEntity = model.contentList?.getOrNull(0)

        val bannerItemEntity = firstContentEntity?.bannerItemList?.getOrNull(0)

        // The whole view stays hidden unless there is a first content with at least one banner
        // item, so totalContentSize is at least 1 past this point.
        if (firstContentEntity == null ||
            bannerItemEntity == null) {
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE


        this.homeTabId = homeTabId

        contentEntity = model.contentList?.getOrNull(0)

        binding.container.visibility = View.VISIBLE

        this.homeTabId = homeTabId


        // Must be set before setPagerIndicator, which sizes the indicator and its dummy list from
        // it.
        totalContentSize = contentEntity?.bannerItemList?.size ?: 0
        // 배너 스와이프 처리
        setPagerSnapHelper()
        setPagerIndicator()

        //배너 높이 처리
        binding.pagerBannerItem.apply {
            setPageBannerHeight(this)
        }

        // Runs after setPageBannerHeight, which sets contentHeight; getContentRatio would
        // otherwise use 0 or the previous model's height.
        bannerItemCardAdapter.setData(model, homeTabId, getContentRatio(), entity?.itemHgt)

        // model 데이터 바뀔 시 position 0 으로 초기화
        if (totalContentSize > 0) {
            binding.pagerBannerItem.scrollToPosition(0)
        }

        setLastModuleContentBottomPadding()


    }

    // 스냅핼퍼 처리
    private fun setPagerSnapHelper() {
        val size = entity?.contentList?.getOrNull(0)?.bannerItemList?.size ?: 0

        if (size > 1) {
            // 배너 스와이프 처리
            binding.layoutLineIndicator.visibility = View.VISIBLE
            // Only attached for more than one banner, so a single banner does not snap.
            snapHelper.attachToRecyclerView(this.binding.pagerBannerItem)
            // 스냅리스너 중복방지를 위한 제거 후 연결(removeOnScrollListener > addOnScrollListener)
            binding.pagerBannerItem.removeOnScrollListener(snapListener)
            binding.pagerBannerItem.addOnScrollListener(snapListener)
        } else {
            binding.layoutLineIndicator.visibility = View.GONE
        }
    }

    /**
     * 상태저장
     * 현재 레이아웃매니저의 스크롤 상태를 entity 에 저장
     */
    override fun onDetachedFromWindow() {
        entity?.run {
            // The scroll state is kept on the entity so it outlives this view; nothing is saved
            // when there is no entity.
            savedInstance = binding.pagerBannerItem.layoutManager?.onSaveInstanceState()
        }
        super.onDetachedFromWindow()
    }

}
