/*
 * Builds a swipeable product module. At construction it inflates and binds its layout and listens
 * for page changes on binding.c. setData fills the title and blank-space models, keeps the module
 * tuple and tracking code, and then setView installs the pager adapter and rebuilds the page
 * indicators in binding.b. The page count comes from the content count in groups of four, and both
 * indicator methods depend on that count matching the indicators that were added. A page change
 * repaints the indicators and, when a tracking code is present, sends an analytics event.
 */
package com.velbenor.cjmall.module.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.module.adapter.SwipeStylingProductModuleAAdapter
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.swipe.SwipeStylingProductModel
import com.velbenor.common.CustomViewPager

import java.util.ArrayList

import app.databinding.ModuleSwipeStylingProductBinding

/**
 * 스와이프 스타일링 A형
 */
class SwipeStylingProductModuleA(context: Context) : BaseModule(context) {

    /**
     * Kept so that page-change analytics can tag their events with this module. It stays null
     * until setData receives a moduleApiTuple.
     */
    private var module: SwipeStylingProductModel.ModuleApiTuple? = null

    private var tcmdClickCd: String? = null
    /**
     * Holds the page count, which is the content count divided by four with the remainder dropped.
     */
    private var contentPagerSize: Int = 0
    private lateinit var viewAdapter: SwipeStylingProductModuleAAdapter
    private lateinit var binding: ModuleSwipeStylingProductBinding
    private var indicatorList = ArrayList<ImageView>()

    init {
        initView()
    }

    /**
     * With one page or none, the indicator row is hidden. Otherwise it is emptied and rebuilt with
     * one ImageView per page, with the first drawn as selected and each given 5dp of right padding
     * as spacing.
     */
    private fun initPageNavigator() {
        if (contentPagerSize <= 1) {
            binding.b.visibility = View.GONE
            return
        } else {
            binding.b.visibility = View.VISIBLE
            binding.b.removeAllViews()
            for (index in 0 until contentPagerSize) {
                val imgIndicator = ImageView(context)
                val img = if (index == 0) {
                    R.drawable.ic_olivemk_pagination_on
                } else {
                    R.drawable.ic_olivemk_pagination_off
                }
                imgIndicator.setImageResource(img)
                imgIndicator.setPadding(0, 0, context.resources.getDimension(R.dimen.size_5dp).toInt(), 0)
                indicatorList.add(imgIndicator)
                binding.b.addView(imgIndicator)
            }
        }
    }

    private fun setPageNavigator(selectedPosition: Int) {
        // Indicators are repainted only when the child count matches the page count, so a
        // mismatched indicator row is left as it is. If a child is not an ImageView, the loop
        // stops at that child.
        if (binding.b.childCount == contentPagerSize) {
            for (index in 0 until contentPagerSize) {
                (binding.b.getChildAt(index) as? ImageView)?.let { imgIndicator ->
                    val img = if (index == selectedPosition) {
                        R.drawable.ic_olivemk_pagination_on
                    } else {
                        R.drawable.ic_olivemk_pagination_off
                    }
                    imgIndicator.setImageResource(img)
                } ?: return
            }
        }
    }

    fun initView() {

        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.module_swipe_styling_product, null)
        binding = ModuleSwipeStylingProductBinding.bind(v)

        addModule(v)
        binding.c.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            // This fires repeatedly during a drag with the leftmost visible page, so the highlight
            // follows the page being scrolled from.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                setPageNavigator(position)
            }

            override fun onPageSelected(pos: Int) {
                setPageNavigator(pos)
                tcmdClickCd?.let { tcmd ->
                    GAModuleModel()
                        .setModuleEventTagData(module, mHomeTabId, null, null, null)
                        .setGALinkTpNItemInfo(null, null, null)
                        .sendModuleEventTag("스와이프", null, "스와이프", "swipe", "$tcmd${String.format("swipe__")}")
                }
            }

        })
    }

    /**
     * mHomeTabId is stored first because setView passes it to the adapter and page-change events
     * tag with it.
     */
    fun setData(model: SwipeStylingProductModel, homeTabId: String) {
        mHomeTabId = homeTabId
        setTitleModel(TitleModel(model.moduleApiTuple, homeTabId))
        setTopBlankModel(TopBlankModel(model.moduleApiTuple))
        setBottomBlankModel(BottomBlankModel(model.moduleApiTuple))

        // In module-code debug mode, the module type is shown in binding.a, but only when
        // binding.a is empty and the label is not empty.
        if (DebugUtil.getUseModuleCd(context)) {

            val moduleLabel = model.moduleType

            if (CommonUtil.isTextViewEmpty(binding.a) && !TextUtils.isEmpty(moduleLabel)) {

                binding.a.text = moduleLabel
                binding.a.visibility = View.VISIBLE

            }
        }

        model.moduleApiTuple?.let { moduleApiTuple ->
            this.module = moduleApiTuple
            this.tcmdClickCd = moduleApiTuple.tcmdClickCd

            // With no content list, this returns from setData and leaves the pager and indicators
            // unchanged, although the module and tracking code have already been updated.
            val contentList = model.contApiTupleList ?: return
            // For example, 9 items give 2 pages and 3 items give 0 pages, and 0 pages hides the
            // indicator row.
            contentPagerSize = contentList.size / 4
            setView(moduleApiTuple, contentList)
        }
    }

    fun setView(module: SwipeStylingProductModel.ModuleApiTuple, contentsList: ArrayList<SwipeStylingProductModel.ContentsApiTuple>) {
        // The adapter receives its own copy of the content list.
        viewAdapter = SwipeStylingProductModuleAAdapter(context, module, ArrayList(contentsList), mHomeTabId)

        binding.c.let {
            it.adapter = viewAdapter
            it.post { // 레이아웃 이후 ViewPager의 터치 인터셉트 여백 설정
                it.setInterceptTouchEventMargin(it.context.resources.getDimension(R.dimen.size_18dp).toInt())
            }
        }

        // 페이지 이동 버튼 추가
        initPageNavigator()
    }

}
