/*
 * Shows a carousel of newly recommended brands in the hamburger menu, backed by the looping
 * adapter and a bar pagination that auto-swipes the pager. bindBrandModel stores the entity and
 * calls initView, which rebuilds the pager callbacks, submits the brands, picks a start page and
 * sets up the pagination with this view as its callback. The pagination drives automatic moves
 * through autoSwipeToNextPageCallBack. Page selections write the current index back into the
 * entity, so a later bind resumes on that page. Touches, pause and resume stop and restart the
 * auto swipe.
 */
package hmb.newbrand

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.view.ViewPager2Extension.Companion.setCurrentItemWithDuration
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.common.view.pagination.bar.BarPaginationCallBack
import com.velbenor.cjmall.domain.hmb.entity.DisplayNewBrandEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.hmb.LogHamburgerMenu
import app.databinding.HmbNewRecommendBrandBinding
import app.hamburger.ui.BaseLikeLayout
import ui.hamburger.HamburgerMenuFragment

class HamburgerNewBrandView(context: Context) : BaseLikeLayout(context), BarPaginationCallBack, ModuleLifeCycleCallBack {
    companion object

    private var entity: DisplayNewBrandEntity? = null
    private val binding = DataBindingUtil.inflate<HmbNewRecommendBrandBinding>(
        LayoutInflater.from(this.context),
        R.layout.view_hmb_new_recommend_brand,
        this,
        true
    )
    private val adapter = HamburgerNewBrandAdapter()
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
    }

    override fun onPause() {
        // Auto swipe is halted while the screen is paused and restarted in onResume.
        binding.pagination.stopAutoSwipeInterval()
        super<ModuleLifeCycleCallBack>.onPause()
    }

    override fun onResume(visible: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(visible)
        binding.pagination.startAutoSwipeInterval()
    }

    private fun initView() {
        // Unregistering the old callback first keeps repeated binds from stacking several
        // listeners on the same pager.
        pageChangeCallback?.let { binding.bannerPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        val newBrandList = entity?.newBrandList
        // An empty or missing list hides the whole module; the old callback has already been
        // removed at this point.
        if (newBrandList.isNullOrEmpty()) {
            binding.layoutRoot.visibility = View.GONE
            return
        }
        binding.layoutRoot.visibility = View.VISIBLE
        binding.bannerPager.adapter = adapter

        val callback = object : ViewPager2.OnPageChangeCallback() {
            private var scrollState = ViewPager2.SCROLL_STATE_IDLE
            override fun onPageScrollStateChanged(state: Int) {
                scrollState = state
            }

            override fun onPageSelected(position: Int) {
                // The pagination is refreshed from the pager position, and its resulting page
                // index is saved to the entity so that a rebind restarts from here.
                binding.pagination.refreshPagination(position, true)
                setPaginationCurrentIndex(binding.pagination.currentPageIndex)
            }
        }
        pageChangeCallback = callback
        binding.bannerPager.registerOnPageChangeCallback(callback)

        // Listens on the pager's first child. Any action other than up or cancel pauses a playing
        // auto swipe, and up or cancel resumes it. Returning false leaves the touch to the pager.
        binding.bannerPager.getChildAt(0)
            .setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    val action = event?.action

                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        if (binding.pagination.isPlaying) {
                            binding.pagination.startAutoSwipeInterval()
                        }
                    } else {
                        if (binding.pagination.isPlaying) {
                            binding.pagination.stopAutoSwipeInterval()
                        }
                    }
                    return false
                }
            })

        adapter.submitBrands(newBrandList, LogHamburgerMenu())

        val listSize = newBrandList.size

        // 양쪽으로 넘길 수 있도록 5만개 중 가운데 근처의 첫 번째 아이템 위치에서 시작한다
        if (entity?.paginationCurrentIndex == -1) {
            // -1 marks an unset index. Example: 3 brands give 25000 - 1 = 24999, which maps to
            // brand 0; a single brand starts at 0.
            entity?.paginationCurrentIndex = if (listSize > 1) 25000 - 25000 % listSize else 0
        }

        val paginationCurrentIndex = entity?.paginationCurrentIndex ?: 0

        setPagination(paginationCurrentIndex, listSize)

        binding.pagination.run {
            // The bar is stretched to the full display width with wrap-content height.
            val layoutParams = this.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = CommonUtil.getDisplayWidth(this@HamburgerNewBrandView.context)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayoutParams(layoutParams)
        }
        try {
            // Any exception here is printed and swallowed, leaving the pager on its current item.
            binding.bannerPager.setCurrentItem(paginationCurrentIndex, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setPagination(index: Int, size: Int) {
        // A single brand gets no visible pagination, and so no auto swipe is configured.
        if (size > 1) {
            binding.pagination.visibility = View.VISIBLE
            // Every brand gets the same interval of 3000, one entry per brand.
            val slideIntervalList = ArrayList<Long>(size)
            for (i in 0 until size) {
                slideIntervalList.add(3000L)
            }
            // Passing this view as the callback lets the bar call autoSwipeToNextPageCallBack when
            // it advances.
            binding.pagination.setData(
                300,
                slideIntervalList,
                true,
                index,
                size,
                BarPagination.BarPaginationTheme.LIGHT,
                this,
                null
            )
            binding.pagination.refreshPagination(index, false)
        } else {
            binding.pagination.visibility = View.GONE
        }
    }

    override fun autoSwipeToNextPageCallBack() {
        // Animates the pager to the page index the pagination has already advanced to, using
        // duration 300, a decelerating interpolator and the pager's width.
        val width = binding.bannerPager.width

        binding.bannerPager.setCurrentItemWithDuration(
            binding.pagination.currentPageIndex,
            300,
            DecelerateInterpolator(),
            width
        )
    }

    override fun bindBrandModel(model: HamburgerBrandModel, fragment: HamburgerMenuFragment?) {
        // A model of another type leaves entity null; initView then finds no list and keeps the
        // module hidden.
        entity = model as? DisplayNewBrandEntity
        if (entity == null) {
            binding.layoutRoot.visibility = View.GONE
        }
        initView()
    }

    override fun getHamburgerBrandModel(): HamburgerMenuType {
        return HamburgerMenuType.NEW_RECOMMEND_BRAND
    }

    fun setPaginationCurrentIndex(index: Int) {
        // Ignored when no entity is bound.
        entity?.paginationCurrentIndex = index
    }
}
