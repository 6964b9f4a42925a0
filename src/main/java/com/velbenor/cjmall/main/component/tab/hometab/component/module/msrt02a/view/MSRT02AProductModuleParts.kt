/*
 * Shows the products of one MSRT02A tab content as a horizontally scrolling two-row grid and sends
 * its analytics. Each constructor inflates the layout and repeats the same RecyclerView setup, so
 * a change must be made in all three. setData stores the entity and home tab id, turns up to 18
 * items into listing entities with click-log callbacks, hands them to the adapter and resets the
 * scroll. The scroll-idle impression tag and the swipe log read the stored entity when they fire,
 * so they report whatever setData last stored and see null before the first call.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt02a.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HorizontalProductBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt.MSRT02ATabContentEntity
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.deco.HorizontalListingItemDecorator
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt02a.viewholder.adapter.MSRT02AProductAdapter
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.msrt02.LogMSRT02A

/**
 * Implements OnDetectedMoveListener so the inner CustomRecyclerView, registered below, can call
 * onDetectedMoveX.
 */
class MSRT02AProductModuleParts: ConstraintLayout, CustomRecyclerView.OnDetectedMoveListener {

    companion object {
        private val TAG = MSRT02AProductModuleParts::class.java.simpleName
    }

    // data
    var entity: MSRT02ATabContentEntity? = null
    /**
     * Kept from the last setData because onDetectedMoveX takes no parameters but its log needs the
     * tab id.
     */
    private var homeTabId: String? = null

    /**
     * Upper bound on items given to the adapter; with two rows this fills at most 9 columns.
     */
    val availableDisplayItemCount = 18

    private val binding: HorizontalProductBinding
    /**
     * Created once per view and reused across setData calls; only its data is replaced.
     */
    private var productAdapter: MSRT02AProductAdapter
    private val decorator : HorizontalListingItemDecorator
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_horizontal_product, this, true)

        // 어댑터 세팅
        productAdapter = MSRT02AProductAdapter()

        // 데코레이터
        decorator = HorizontalListingItemDecorator(context)

        binding.recyclerView.apply {
            adapter = productAdapter
            // Span count 2 in horizontal orientation gives two rows filled column by column: items
            // 0 and 1 share the first column.
            layoutManager = GridLayoutManager(this.context, 2, GridLayoutManager.HORIZONTAL, false)
            // Adds the decorator only when the list has none, so spacing is not applied twice.
            if (itemDecorationCount == 0) {
                addItemDecoration(decorator)
            }

            // 스크롤이 멈추면 노출 태깅
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Tags only once scrolling settles, not on every frame; entity is read at that
                    // moment, so page name and URL come from the latest setData.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ImpTagManager.getInstance().read(recyclerView, entity?.baseInfoEntity?.amplitudePageName, entity?.baseInfoEntity?.amplitudePageUrl)
                    }
                }
            })

            hasFixedSize()

            // CustomRecyclerView에 터치 인터셉트 여백 부여
            setInterceptTouchEventMargin(ConvertUtil.dpToPixel(this.context, 20))
            setOnDetectedMoveListener(this@MSRT02AProductModuleParts)

            // With no item animator, replacing the list in setData redraws items without change
            // animations.
            itemAnimator = null
        }
    }

    /**
     * Same setup as the one-argument constructor, plus XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_horizontal_product, this, true)

        // 어댑터 세팅
        productAdapter = MSRT02AProductAdapter()

        // 데코레이터
        decorator = HorizontalListingItemDecorator(context)

        binding.recyclerView.apply {
            adapter = productAdapter
            layoutManager = GridLayoutManager(this.context, 2, GridLayoutManager.HORIZONTAL, false)
            if (itemDecorationCount == 0) {
                addItemDecoration(decorator)
            }

            // 스크롤이 멈추면 노출 태깅
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ImpTagManager.getInstance().read(recyclerView, entity?.baseInfoEntity?.amplitudePageName, entity?.baseInfoEntity?.amplitudePageUrl)
                    }
                }
            })

            hasFixedSize()

            // CustomRecyclerView에 터치 인터셉트 여백 부여
            setInterceptTouchEventMargin(ConvertUtil.dpToPixel(this.context, 20))
            setOnDetectedMoveListener(this@MSRT02AProductModuleParts)

            itemAnimator = null
        }
    }

    /**
     * Same setup again, plus a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_horizontal_product, this, true)

        // 어댑터 세팅
        productAdapter = MSRT02AProductAdapter()

        // 데코레이터
        decorator = HorizontalListingItemDecorator(context)

        binding.recyclerView.apply {
            adapter = productAdapter
            layoutManager = GridLayoutManager(this.context, 2, GridLayoutManager.HORIZONTAL, false)
            if (itemDecorationCount == 0) {
                addItemDecoration(decorator)
            }

            // 스크롤이 멈추면 노출 태깅
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ImpTagManager.getInstance().read(recyclerView, entity?.baseInfoEntity?.amplitudePageName, entity?.baseInfoEntity?.amplitudePageUrl)
                    }
                }
            })

            hasFixedSize()

            // CustomRecyclerView에 터치 인터셉트 여백 부여
            setInterceptTouchEventMargin(ConvertUtil.dpToPixel(this.context, 20))
            setOnDetectedMoveListener(this@MSRT02AProductModuleParts)

            itemAnimator = null
        }
    }

    // 좌우 스와이프 감지 시 로그 전송
    override fun onDetectedMoveX() {
        // No swipe log is sent until setData has stored an entity that has base info.
        entity?.baseInfoEntity?.let {
            LogMSRT02A().swipeProduct(homeTabId, it)
        }
    }

    fun setData(msrt02AEntity: MSRT02ATabContentEntity?, homeTabId: String?) {
        // A null entity or null item list returns before any state changes, so the previous
        // products, entity and tab id remain.
        if (msrt02AEntity == null) return

        val itemInfoList = msrt02AEntity.itemInfoList ?: return

        this.homeTabId = homeTabId
        entity = msrt02AEntity

        // Inside this lambda, entity is the item info, shadowing the property; index is the
        // position in the full list, and since only a leading slice is kept, it matches the shown
        // position.
        val list = itemInfoList.mapIndexed { index, entity ->
            HorizontalListingProductEntity(
                    itemInfo = entity,
                    categoryId = msrt02AEntity.frontDpSeq.toString(),
                    categoryName = msrt02AEntity.srttbNm,
                    null,
                    amplitudeCategoryName = msrt02AEntity.srttbNm,
                    categoryFrontDpSeq = msrt02AEntity.frontDpSeq.toString(),
                    null,
                    null,
                    baseInfoEntity = msrt02AEntity.baseInfoEntity,
                    clickCallBack = {
                        // "상품 클릭 시 로그 추가"
                        // 순번은 1부터 시작
                        LogMSRT02A().clickProduct(homeTabId, msrt02AEntity, entity, index + 1, msrt02AEntity.srttbNm)
                    }
            )
        }.run {
            // 18개 상품만 화면에 표시
            if (this.size >= availableDisplayItemCount) {
                // Example: 25 items keep positions 0 to 17, so 18 are shown; exactly 18 are kept
                // whole; 10 take the else branch unchanged.
                this.slice(0 until availableDisplayItemCount)
            } else {
                this
            }
        }

        // Each entity's click callback has already captured its own index and the tab id passed to
        // this call.
        productAdapter.setData(list, homeTabId)

        // 상품 목록이 바뀌면 상품 스크롤을 0번으로 위치시키기
        binding.recyclerView.apply {
            // 표시된 다음에 0번으로 위치해야 함
            post {
                // Posting defers the jump until after the layout for the new data, so a reused
                // view does not keep the previous content's scroll offset.
                scrollToPosition(0)
            }
        }
    }
}
