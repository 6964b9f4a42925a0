/*
 * Shows a product list as a horizontal pager where each page holds up to two products and the next
 * page peeks in from the right. initView, run once from init, wires the adapter, spacing, page
 * transform and indicator sync. setData then shows or hides the pager, sizes the indicator from
 * the product count and hands the adapter pages built by getProductEntityList.
 */
package com.velbenor.cjmall.media.dm0078.product

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ProductPagerBinding3
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.media.common.product.ProductInfoEntity
import com.velbenor.cjmall.media.dm0078.data.DM0078AProductEntity
import com.velbenor.cjmall.media.dm0078.data.DM0078AProductPageEntity
import com.velbenor.cjmall.media.dm0078.product.component.DM0078AProductAdapter
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import kotlin.math.ceil

/**
 * 모듈명: 상품 페이저 (DM0078A)
 */
class DM0078AProduct(context: Context) : BaseModule(context) {

    private val productAdapter: DM0078AProductAdapter
    private val binding: ProductPagerBinding3

    private var entity: DM0078AProductEntity? = null

    companion object {
        private var TAG = DM0078AProduct::class.java.simpleName
        const val PRODUCT_ITEM_MAX_ROW = 2 // 상품 아이템은 2개까지만.
    }

    /**
     * Binding must exist before initView runs, since initView reads it.
     */
    init {
        productAdapter = DM0078AProductAdapter()
        val view =
            LayoutInflater.from(context).inflate(R.layout.module_dm0078a_product, null)
        binding = ProductPagerBinding3.bind(view)
        addModule(view)
        initView()
    }

    /**
     * Groups the product list into consecutive pages of PRODUCT_ITEM_MAX_ROW and returns null when
     * the entity or its list is missing or empty. Five products give pages starting at 0, 2 and 4,
     * and the last of these holds one item.
     */
    private fun getProductEntityList(entity: DM0078AProductEntity?): ArrayList<DM0078AProductPageEntity>? {
        val productList: ArrayList<ProductInfoEntity> = entity?.productList ?: return null

        if(productList.size == 0) return null

        val pageList = arrayListOf<DM0078AProductPageEntity>()

        // Only indexes that are multiples of PRODUCT_ITEM_MAX_ROW start a page; the others were
        // taken as the second item of the page before.
        productList.forEachIndexed { index, productInfoEntity ->
            if(index % PRODUCT_ITEM_MAX_ROW != 0) {
                return@forEachIndexed
            }

            val productInfoList: ArrayList<ProductInfoEntity> = arrayListOf()
            productInfoList.add(productList[index])
            // A trailing odd item leaves the last page with a single product.
            if(index+1 < productList.size) {
                productInfoList.add(productList[index+1])
            }

            // The item index, not the page index, is stored as the start, so the page view can
            // number products by their place in the whole list.
            pageList.add(DM0078AProductPageEntity(
                productInfoList,
                index,
                entity.moduleApiTuple,
                entity.front7depthSeq,
                entity.admin7depthSeq,
                entity.customDimensionMap,
                mHomeTabId
            ))
        }

        return pageList
    }

    private fun initView() {
        binding.viewPager.adapter = productAdapter

        // 페이징 뷰 마진값
        val secureSize = binding.viewPager.context.resources.getDimensionPixelSize(R.dimen.size_18dp)

        // 아이템 간 간격
        val itemOffset = binding.viewPager.context.resources.getDimensionPixelSize(R.dimen.size_12dp)

        // 노출 영역
        val targetOffset = binding.viewPager.context.resources.getDimensionPixelSize(R.dimen.size_18dp)

        // Offsets are computed per child at layout time, reading the adapter's page count each
        // time.
        binding.viewPager.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                // 첫번째 아이템은 왼쪽 마진이 없는 상태. 전체 페이저 영역 길이에서 보여지는 부분을 제외한 영역이 오른쪽 마진이 된다.
                if(productAdapter.itemCount > 1) {
                    // With several pages, the right gap is the item spacing plus the peek width.
                    outRect.right = itemOffset + targetOffset
                } else {
                    // 1개일 경우는 좌/우 마진 모두 독립 페이저와 동일
                    outRect.right = secureSize

                }
            }
        })

        // 페이저에 간격이 생기도록 한다.
        binding.viewPager.offscreenPageLimit = 1
        // Shifts each page left by the peek width times its offset from the current page, pulling
        // the neighbour at position 1 into view.
        binding.viewPager.setPageTransformer { page, position -> page.translationX = -targetOffset * position }

        // 영역에 생기는 터치 이벤트 처리
        ViewUtil.setMarginInterceptTouchListener(binding.viewPager, secureSize)

        // 페이저 변경 리스너
        binding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 현재 포지션을 페이저인디케이터에 전달
                binding.linePagerIndicator.setSelectedPosition(position)
            }
        })


    }
    /**
     * 상품 인디케이터를 담당하는 Indicator 설정이다.
     *
     * @param itemInfoList {ArrayList<ProductInfoEntity>}
     */
    private fun setProductPagerIndicator(itemInfoList: ArrayList<ProductInfoEntity>?) {

        val pageItemRow: Int = PRODUCT_ITEM_MAX_ROW
        val itemCount = itemInfoList?.size ?: 0

        // Page count rounds up, so three products give two indicator steps; zero or one product
        // hides the indicator.
        if (itemCount > 1) {
            // 75개의 아이템 -> 2개씩 페이지. 38개의 페이지
            val pageCount = ceil((itemCount / (pageItemRow * 1.0)))
            binding.linePagerIndicator.visibility = View.VISIBLE
            binding.linePagerIndicator.init(pageCount.toInt())
        } else {
            binding.linePagerIndicator.visibility = View.GONE
        }
    }

    /**
     * mHomeTabId is set before pages are built because getProductEntityList copies it into every
     * page.
     */
    fun setData(entity: DM0078AProductEntity?) {
        this.entity = entity
        mHomeTabId = entity?.homeTabId

        val productList: ArrayList<ProductInfoEntity>? = entity?.productList

        // An empty or missing list only hides the pager; the indicator, adapter and padding keep
        // their previous state.
        if (CommonUtil.isNullOrZeroSizeForList(productList)) {
            binding.viewPager.visibility = View.GONE
        } else {
            binding.viewPager.visibility = View.VISIBLE
            setProductPagerIndicator(productList)
            productAdapter.setData(getProductEntityList(entity))
            binding.moduleLayout.setPadding(0, 0, 0, entity?.bottomMargin ?: 0)
        }

        entity?.let {
            // The header view model is set only when the entity is also a ModuleModel.
            if(entity is ModuleModel) {
                binding.headerBinding.viewModel = BaseModuleViewModel(entity)
            }
        }
    }
}
