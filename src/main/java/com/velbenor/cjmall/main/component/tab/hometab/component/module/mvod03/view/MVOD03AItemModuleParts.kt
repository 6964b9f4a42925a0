/*
 * Shows a horizontally paging list of MVOD03 items under a common header. setData stores the
 * entity and tab id, hides the pager when the item list is null or empty, otherwise hands the data
 * to MVOD03AItemAdapter, and binds the header view model when the entity is a ModuleModel. The
 * pager is set up once in init: an item decoration and a page transformer let the next page peek
 * in. Each time scrolling comes to rest, an impression read is sent using the entity stored most
 * recently.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod03.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod03.MVOD03ItemListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod03.view.component.MVOD03AItemAdapter
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel

import app.databinding.VodPagerItemBinding

class MVOD03AItemModuleParts @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = -1
): ConstraintLayout(context, attrs, defStyle)  {

    /**
     * Created empty and filled only through setData when the item list has entries.
     */
    private val itemAdapter =
            MVOD03AItemAdapter()
    private val binding: VodPagerItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mvod03a_item, this, true)

    private var entity: MVOD03ItemListEntity? = null
    private var homeTabId: String? = null

    init {
        binding.fragmentViewPager.adapter = itemAdapter

        ViewUtil.setMarginInterceptTouchListener(binding.fragmentViewPager, 0)

        // 다음 페이지가 보이도록 좌우 간격 설정
        this.setPagerItemSpace(
            context.resources.getDimensionPixelSize(R.dimen.size_20dp),
            context.resources.getDimensionPixelSize(R.dimen.size_12dp),
            context.resources.getDimensionPixelSize(R.dimen.size_8dp)
        )

        binding.fragmentViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                if(state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Runs each time a swipe or fling settles, not on every scroll frame. The page
                    // name and URL are read from entity at that moment, so they come from the
                    // latest setData call and are null before the first one.
                    ImpTagManager.getInstance().read(binding.fragmentViewPager, entity?.moduleBaseInfo?.amplitudePageName, entity?.moduleBaseInfo?.amplitudePageUrl)
                }
            }
        })

    }

    /**
     * param edgeSpace : ViewPager2의 Page의 LastItem에서 측정되는 여백크기
     * param itemSpace : 각각의 Page간의 여백크기를 의미.
     * param nextVisibleItemPx : ViewPager2의 다음 Page가 보이도록 설정된 여백크기
     */
    private fun setPagerItemSpace(edgeSpace: Int, itemSpace: Int, nextVisibleItemPx: Int) {
        // Offsets are worked out per child from its adapter position. A child with no adapter
        // position keeps the offsets left by super.
        binding.fragmentViewPager.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemCount = state.itemCount
                val curPos = parent.getChildAdapterPosition(view)

                if(curPos == RecyclerView.NO_POSITION) {
                    return
                }

                // With the values from init (size_20dp, size_12dp, size_8dp), every page but the
                // last gets 8dp + 12dp = 20dp on its right. The last page gets the 20dp edge
                // space; with 3 items, positions 0 and 1 use the sum and position 2 uses
                // edgeSpace.
                if (curPos == itemCount - 1) {
                    outRect.right = edgeSpace
                    // 마지막 아이템: 가장자리 여백만 적용
                } else {
                    outRect.right = nextVisibleItemPx + itemSpace
                    // 그 외: 아이템 간격 + 다음 페이지 노출 여백 적용
                }
            }
        })
        //바로 다음 페이지가 보일 수 있도록 세팅
        binding.fragmentViewPager.offscreenPageLimit = 1
        // position is the page's offset from the current page in page widths. The next page (1)
        // moves left by nextVisibleItemPx and the previous page (-1) moves right, pulling both
        // neighbours into view. offscreenPageLimit 1 keeps those neighbours laid out so they can
        // be drawn.
        binding.fragmentViewPager.setPageTransformer { page, position ->
            page.translationX = -nextVisibleItemPx * position
        }
    }

    fun setData(entity: MVOD03ItemListEntity?, homeTabId: String?) {
        this.entity = entity
        this.homeTabId = homeTabId
        // A null entity or a null list counts as empty: the pager is hidden, but the header check
        // below still runs.
        if (entity?.itemList.isNullOrEmpty()) {
            binding.fragmentViewPager.visibility = View.GONE
        } else {
            binding.fragmentViewPager.visibility = View.VISIBLE
            itemAdapter.setData(entity, homeTabId)
        }

        // Only entities that also implement ModuleModel get a header view model; a null entity
        // skips this step.
        if (entity is ModuleModel) {
            binding.commonItem.setViewModel(BaseModuleViewModel(entity))
        }
    }

}
