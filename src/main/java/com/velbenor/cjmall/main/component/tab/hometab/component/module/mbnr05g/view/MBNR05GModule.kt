/*
 * A horizontally scrolling banner module that inflates its own layout, feeds an MBNR05GEntity to
 * an adapter, and reports impressions and swipe logs. setData stores the entity and tab id. It
 * then resets the background, snap paging with its pagination bar, and item spacing before handing
 * data to the adapter and restoring scroll state. On detach, the layout manager state is written
 * back into the entity, so the entity carries the scroll position and current page across rebinds.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05g.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ModuleMbnr05gBinding
import com.ralnomex.ecomm.common.recyclerview.snaphelper.SnapPagerScrollListener
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.deal.dmdl05.adapter.AlignLeftPagerSnapHelper
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05GEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05g.view.component.MBNR05GAdapter
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05G

/**
 * MBNR05G 배너 모듈
 */
class MBNR05GModule : ConstraintLayout, ImpModuleTarget {
    val binding: ModuleMbnr05gBinding

    val moduleSpacing = ConvertUtil.dpToPixel(context, 20)
    val contentSpacing = ConvertUtil.dpToPixel(context, 12)

    private val mbnR05GAdapter = MBNR05GAdapter()

    /**
     * Snap offset is moduleSpacing minus half of contentSpacing; at a density of 3 that is 60 -
     * 36/2 = 42px, matching the first item's left inset minus half the gap.
     */
    private val leftPagerSnapHelper = AlignLeftPagerSnapHelper(moduleSpacing - contentSpacing/2)
    /**
     * Only one of the two snap helpers is attached at a time, chosen in setPagingEnabled by
     * swpContsWdhSize.
     */
    private val snapHelper = PagerSnapHelper()

    private var entity: MBNR05GEntity? = null
    private var homeTabId: String? = null

    /**
     * Called only when scrolling settles, so impressions reflect the items visible at rest.
     */
    private fun readImpression() {
        ImpTagManager.getInstance().read(binding.recyclerView, entity?.moduleBaseInfo?.amplitudePageName, entity?.moduleBaseInfo?.amplitudePageUrl)
    }

    /**
     * onSnapped updates the pagination with the position and item count, and stores the position
     * in the entity so setPagingEnabled can restore the page on the next bind.
     */
    private val snapListener = SnapPagerScrollListener(
        snapHelper,
        0,
        false,
        object : SnapPagerScrollListener.OnChangeListener {
            override fun onSnapped(position: Int) {
                binding.pagination.initCurrentPage(position, entity?.contentList?.size ?: 0)
                entity?.position = position
            }

            override fun transformer(view: View, scale: Float) {
            }

            override fun transformerFromCenter(view: View, scale: Float) {
            }
        }
    )

    private val pagerScrollListener = object : RecyclerView.OnScrollListener() {
        // Starts as null, so the first move into idle also counts because null differs from
        // SCROLL_STATE_IDLE.
        var prevState: Int? = null
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // 스크롤이 멈춘 시점에만 노출 및 스와이프 로그 전송
            if (prevState != RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
                readImpression()

                entity?.moduleBaseInfo?.let {
                    // The swipe log is sent only when moduleBaseInfo is present, and it is sent
                    // for any scroll that comes to rest.
                    LogMBNR05G().swipeBanner(homeTabId, it)
                }
            }

            prevState = newState
        }
    }

    private val itemDecorator = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // With a single item, position 0 is both first and last, but the when picks the first
            // branch, so that item gets moduleSpacing on the left and half the gap on the right.
            val position = parent.getChildAdapterPosition(view)
            val isFirstItem = position == 0
            val isLastItem = (parent.adapter?. itemCount?.minus(1)) == position
            // Neighbours each contribute half of contentSpacing, so inner gaps total
            // contentSpacing while the outer edges get moduleSpacing.
            when{
                isFirstItem -> {
                    outRect.left = moduleSpacing
                    outRect.right = contentSpacing/2
                }
                isLastItem -> {
                    outRect.left = contentSpacing/2
                    outRect.right = moduleSpacing
                }
                else -> {
                    outRect.left = contentSpacing/2
                    outRect.right = contentSpacing/2
                }
            }
        }
    }

    /**
     * Used instead of itemDecorator when swpContsWdhSize is 0; it is built once and reused on
     * every bind.
     */
    private val matchedDecorator = LinearSpacingItemDecoration(moduleSpacing, false, true,0,moduleSpacing,0,moduleSpacing)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_mbnr05g,
            this,
            true
        )

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mbnR05GAdapter
            setInterceptTouchEventMargin(0)
        }
    }

    override fun onDetachedFromWindow() {
        // The saved state lives in the entity rather than the view, so a reused view restores the
        // right position for whichever entity it receives next.
        entity?.savedInstance = binding.recyclerView.layoutManager?.onSaveInstanceState()
        super.onDetachedFromWindow()
    }

    fun setData(entity: MBNR05GEntity?, homeTabId: String?) {
        // A null entity or tab id returns early; with a null tab id, the entity is already
        // assigned but nothing is redrawn.
        this.entity = entity ?: return
        this.homeTabId = homeTabId ?: return

        setBackgroundInfo(entity)
        setPagingEnabled(entity)
        setDecorator(entity)

        mbnR05GAdapter.setData(entity, homeTabId)
        // Restoring after the adapter receives its data makes the saved position refer to the new
        // item list.
        binding.recyclerView.layoutManager?.onRestoreInstanceState(entity.savedInstance)
    }

    private fun setBackgroundInfo(entity: MBNR05GEntity) {

        // Resets the image and colour first because the view may be rebound to another entity;
        // otherwise an old background would remain when bgTpCd is neither "I" nor "C".
        binding.backgroundImage.setImageResource(0)
        binding.backgroundImage.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.color2_1))

        val bgTpCd = entity.moduleBaseInfo?.bgTpCd

        // "I" loads bgImgUrl over the default colour, "C" parses bgColorCd with color2_1 as the
        // fallback, and any other value, including null, keeps the default colour.
        when (bgTpCd) {
            "I" -> {
                // 이미지 배경
                ImageLoadBuilder.getInstance(binding.backgroundImage)
                    .setImageUrl(entity.moduleBaseInfo?.bgImgUrl)
                    .setDefaultImgRes(0)
                    .load()
            }
            "C" -> {
                // 컬러
                binding.backgroundImage.setBackgroundColor(
                    ConvertUtil.stringToColor(
                        entity.moduleBaseInfo?.bgColorCd,
                        ContextCompat.getColor(context, AppResources.color.color2_1)
                    )
                )
            }
            else -> {
                // 배경 그 외 없음 처리
            }
        }
    }


    private fun setDecorator(entity: MBNR05GEntity) {
        with(binding.recyclerView){
            // Removes index 0 itemDecorationCount times because the count shrinks with each
            // removal; this keeps spacing from stacking over repeated binds.
            for (i in 0 until itemDecorationCount){
                removeItemDecorationAt(0)
            }

           // Only a value of exactly 0 selects matchedDecorator; any other value, including null,
           // uses itemDecorator.
           if (entity.moduleBaseInfo?.swpContsWdhSize == 0)
               addItemDecoration(matchedDecorator)
            else
                addItemDecoration(itemDecorator)
        }
    }

    private fun setPagingEnabled(entity: MBNR05GEntity) {
        // Detaches both snap helpers and both listeners first, so rebinding never stacks them;
        // pagerScrollListener is then re-added so exactly one instance stays registered.
        binding.recyclerView.removeOnScrollListener(snapListener)
        leftPagerSnapHelper.attachToRecyclerView(null)
        snapHelper.attachToRecyclerView(null)
        binding.recyclerView.removeOnScrollListener(pagerScrollListener)
        binding.recyclerView.addOnScrollListener(pagerScrollListener)

        // Paging needs swpDispYn "Y" and at least two items; a single item or a null list falls to
        // the else branch with the pagination hidden.
        if (entity.moduleBaseInfo?.swpDispYn == "Y" && (entity.contentList?.size ?:0) > 1) {

            if (entity.moduleBaseInfo?.swpContsWdhSize == 0)
                snapHelper.attachToRecyclerView(binding.recyclerView)
            else
                leftPagerSnapHelper.attachToRecyclerView(binding.recyclerView)

            binding.recyclerView.addOnScrollListener(snapListener)
            binding.pagination.apply {
                visibility = View.VISIBLE
                setData(
                    0L,
                    listOf(),
                    false,
                    entity.position,
                    entity.contentList?.size ?: 0,
                    BarPagination.BarPaginationTheme.LIGHT,
                    null
                )
                // The pagination's bottom margin is 12dp over an image or colour background and 0
                // otherwise, while the list above it gets a 12dp bottom margin.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(
                        0, 0, 0,
                        if (listOf("I","C").contains(entity.moduleBaseInfo?.bgTpCd)) ConvertUtil.dpToPixel(context, 12)
                        else ConvertUtil.dpToPixel(context, 0)
                    )
                }
            }
            binding.recyclerView.layoutParams = (binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0,0,0, ConvertUtil.dpToPixel(context, 12))
            }
        } else {
            binding.pagination.visibility = View.GONE
            // Without pagination, the list's bottom margin is 20dp when a background type is set,
            // else 0.
            binding.recyclerView.layoutParams = (binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    0, 0, 0,
                    if (listOf("I","C").contains(entity.moduleBaseInfo?.bgTpCd)) ConvertUtil.dpToPixel(context, 20)
                    else ConvertUtil.dpToPixel(context,0)
                )
            }
        }
    }

    /**
     * Both the module info and the tab code are null until setData has stored them.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * No item-level impression info is supplied by this module.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return null
    }
}
