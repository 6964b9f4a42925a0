/*
 * Shows one home-tab banner unit as a horizontal strip of banners and keeps its scroll position
 * across detach and rebind. A caller passes an entity to setData, which shows or hides the
 * container, sizes the list to the entity's banner height, swaps in one spacing decoration, hands
 * the entity and a width:height ratio string to the adapter, and then restores or resets the
 * scroll position. The position is written back into that same entity when the view is detached.
 * Each time scrolling comes to rest, the scroll listener records impressions, releases pooled
 * videos and sends a swipe log built from the stored entity and homeTabId.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MuntBannerTripleUnitBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitEntity
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.component.MUNTBannerUnitAdapter
import com.velbenor.cjmall.media.common.MediaVideoReleasePoolManager
import com.velbenor.log.munt.LogMUNT01A
import util.ViewPaddingUtil

class MUNTBannerTripleModuleParts : ConstraintLayout {

    /**
     * Attaching to this during property initialisation means the binding exists before any
     * constructor body runs initSet, which reads binding.recyclerBanner.
     */
    private val binding = DataBindingUtil.inflate<MuntBannerTripleUnitBinding>(
        LayoutInflater.from(context),
        AppResources.layout.module_munt_banner_triple_unit,
        this,
        true
    )

    private val bannerContentAdapter = MUNTBannerUnitAdapter()

    /**
     * Only written by setPageBannerHeight, from displayBnrHgt, with 0 as the fallback.
     */
    private var recyclerViewHeight =
        0f
    private var entity: MUNTBannerUnitEntity? = null
    private var homeTabId: String? = null
    private var contentEntity: MUNTBannerUnitContentEntity? = null
    private var isShowBnrNm: Boolean = false // 배너 타이틀 표출 여부
    private var totalContentSize = 0//배너 개수

    private val moduleSpacing = ConvertUtil.dpToPixel(context, 20) // RecyclerView 좌우 여백 20dp
    private val contentSpacing = ConvertUtil.dpToPixel(context, 12) // 아이템 간격 12dp

    // 모듈에 딱 맞게 조절된 decorator
    private val matchedDecorator = LinearSpacingItemDecoration(
        contentSpacing,
        false,
        true,
        0,
        moduleSpacing,
        0,
        moduleSpacing
    )

    private val pagerScrollListener = object : RecyclerView.OnScrollListener() {

        // Stays null until the first state callback, so an idle report on that first callback also
        // counts as coming to rest.
        var prevState : Int? = null

        override fun onScrollStateChanged (recyclerView: RecyclerView, newState: Int) {
            // This fires once per arrival at idle: a fling going DRAGGING, then SETTLING, then
            // IDLE triggers it once, at the IDLE step.
            if ((prevState == null || prevState != RecyclerView.SCROLL_STATE_IDLE) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                readImpression()
                MediaVideoReleasePoolManager.releaseAllVideoPool()// 스크롤이 멈추면 동영상 처리
                // The swipe log is sent only when moduleBaseInfo is present, but the impression
                // read and video release above run either way.
                entity?.moduleBaseInfo?.let {
                    LogMUNT01A(
                        entity?.moduleBaseInfo,
                        homeTabId,
                    )
                        .setFrontSeq(entity?.unitSeq)
                        .setContentsGroupInfo(entity?.contentSeq)
                        .sendBannerUnitSwipe()
                }
            }

            prevState = newState
        }
    }

    constructor(context: Context) : super(context) {
        initSet()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initSet()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initSet()
    }

    private fun initSet() {
        with(binding.recyclerBanner) {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = bannerContentAdapter
            setInterceptTouchEventMargin(0)
        }
    }

    /**
     * contentRatio update ex) 1:1 -> "116:116"
     */
    private fun getContentRatio(): String {
        // For example, width 300 and content height 200 give "300:200"; a missing width falls back
        // to 116.toPx() and a missing height gives 0.
        return "${entity?.displayBnrWidth
            ?: 116.toPx()}:${entity?.displayBnrContentHgt ?: 0}"
    }

    private fun setDecorator() {
        val recyclerView = binding.recyclerBanner
        // Index 0 is removed count times because indexes shift after each removal, so every
        // existing decoration is cleared before the single matched one is added.
        repeat(recyclerView.itemDecorationCount) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.addItemDecoration(matchedDecorator)
    }

    private fun setLastModuleContentBottomPadding() {
        // Every content gets a 24dp bottom gap except the one flagged isContentLast, which gets 0.
        val paddingBottom = context.resources.getDimension(AppResources.dimen.size_24dp).toInt()
        ViewPaddingUtil.setBottomPadding(
            binding.container,
            if (entity?.isContentLast == true) 0 else paddingBottom
        )
    }

    private fun setPageBannerHeight(view: View) {
        // A null displayBnrHgt gives a height of 0, which collapses the list.
        recyclerViewHeight = (entity?.displayBnrHgt ?: 0).toFloat() // 기본값 설정
        val tempParams = view.layoutParams
        tempParams.height = recyclerViewHeight.toInt()
        view.layoutParams = tempParams
    }

    private fun setRecyclerInfo() {
        with(binding.recyclerBanner) {
            // Removing before adding keeps repeated setData calls from registering the listener
            // more than once.
            removeOnScrollListener(pagerScrollListener)
            addOnScrollListener(pagerScrollListener)
        }
    }

    override fun onDetachedFromWindow() {
        entity?.let {
            // The state is stored on the entity, not the view, so the next setData with this
            // entity restores the position even if a different view instance binds it.
            it.savedInstance = (binding.recyclerBanner.layoutManager)?.onSaveInstanceState()
        }
        super.onDetachedFromWindow()
    }

    fun readImpression() {
        ImpTagManager.getInstance()
            .read(
                this@MUNTBannerTripleModuleParts,
                entity?.moduleBaseInfo?.amplitudePageName,
                entity?.moduleBaseInfo?.amplitudePageUrl
            )
    }

    fun setData(model: MUNTBannerUnitEntity?, homeTabId: String?) {
        // When the model is null, only the container is hidden; entity, homeTabId and the adapter
        // keep their earlier values.
        if (model == null) {
            binding.container.visibility = View.GONE
            return
        }

        this.entity = model
        // An empty or null contentList leaves contentEntity null, so the banner-name flag becomes
        // false and the count becomes 0.
        this.contentEntity =
            model.contentList?.getOrElse(0) { null } // 첫 번째 콘텐츠 사용

        binding.container.visibility = View.VISIBLE
        isShowBnrNm = contentEntity?.isBnrNmDisp == true
        this.homeTabId = homeTabId
        totalContentSize = contentEntity?.bannerList?.size ?: 0

        // The listener, height and decoration are set before the adapter receives data, so the new
        // items lay out with the new size and spacing.
        setRecyclerInfo()
        setPageBannerHeight(binding.recyclerBanner)
        setDecorator()

        bannerContentAdapter.setData(
            entity,
            getContentRatio(),
            homeTabId,
            entity?.contentSeq,
            entity?.unitSeq,
            entity?.moduleType
        )
        // Without a saved Parcelable state the list goes back to position 0, so a reused view does
        // not keep the offset from a previous entity.
        val savedState = model.savedInstance as? Parcelable
        if (savedState != null) {
            binding.recyclerBanner.layoutManager?.onRestoreInstanceState(savedState)
        } else {
            binding.recyclerBanner.scrollToPosition(0)
        }
        setLastModuleContentBottomPadding()
    }
}
