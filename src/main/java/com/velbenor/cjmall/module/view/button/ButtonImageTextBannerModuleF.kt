/*
 * Shows a horizontally scrolling grid of image-and-text banners, two per column, along with title
 * and blank spacing models, and logs a swipe after the user drags it sideways. setData fills the
 * view only when the model holds at least twelve items; otherwise it returns before storing
 * anything. Every constructor calls initListView, which attaches the scroll listener and the item
 * decoration once. The listener reads the data field that setData sets later.
 */
package com.velbenor.cjmall.module.view.button

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonImageTextBannerBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.module.adapter.button.ButtonImageTextBannerModuleFAdapter
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.button.LogButtonImageTextBannerF

/**
 * 버튼형 이미지배너 F: 이미지배너 2개씩 한쪽방향으로 가로 스크롤
 *
 * 12개 미만인 경우 비노출 처리
 */
class ButtonImageTextBannerModuleF : BaseModule {

    private lateinit var mBinding: ButtonImageTextBannerBinding
    /**
     * Item count below which setData leaves the module unfilled.
     */
    private val minCountItem: Int
    private var logGA: LogButtonImageTextBannerF? = null
    private var data: ButtonImageTextBannerModel? = null

    constructor(context: Context) : super(context) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_button_image_text_banner_f, this, false
        )
        minCountItem = 12
        addModule(mBinding.root)

        initListView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_button_image_text_banner_f, this, false
        )
        minCountItem = 12
        addModule(mBinding.root)

        initListView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_button_image_text_banner_f, this, false
        )
        minCountItem = 12
        addModule(mBinding.root)

        initListView()
    }

    private fun initListView() {
        // Two spans in a horizontal grid fill each column top then bottom, so positions 0 and 1
        // form the first column, 2 and 3 the second, and so on.
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // userDragging marks a drag in progress, and moveScrolled records whether that drag
            // moved the list sideways.
            private var userDragging: Boolean = false
            private var moveScrolled: Boolean = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> userDragging = true

                    else -> if (userDragging) {
                        userDragging = false

                        if (moveScrolled) {
                            logGA?.sendSwipeGA(data)
                        }
                        moveScrolled = false
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only movement while the finger is dragging counts; scrolling during a fling or
                // from code leaves moveScrolled false.
                if (userDragging && dx != 0) {
                    moveScrolled = true
                }
            }
        })
        mBinding.recyclerView.addItemDecoration(SpaceDecoration())
    }

    fun setData(model: ButtonImageTextBannerModel?, hometabId: String?) {
        // A null model, a null list or fewer than minCountItem items returns before any field or
        // binding is set, e.g. 11 items leave the module unfilled by this call.
        val contApiTupleList = model?.contApiTupleList ?: return
        if (contApiTupleList.size < minCountItem) {
            return
        }
        data = model
        mHomeTabId = hometabId
        logGA = LogButtonImageTextBannerF(hometabId)
        mBinding.viewModel = BaseModuleViewModel(model)
        setTitleModel(TitleModel(model, hometabId))
        setTopBlankModel(TopBlankModel(model.moduleApiTuple))
        setBottomBlankModel(BottomBlankModel(model.moduleApiTuple))
        val recyclerView = mBinding.recyclerView
        // A new adapter is built on every accepted call and given the full item list.
        val adapter = ButtonImageTextBannerModuleFAdapter(mHomeTabId, model.moduleApiTuple)
        adapter.setItem(model.contApiTupleList)
        recyclerView.adapter = adapter
    }

    private inner class SpaceDecoration : RecyclerView.ItemDecoration() {
        /**
         * These pixel sizes are read once, when the decoration is created.
         */
        private val itemSpace: Int = context.resources.getDimensionPixelSize(AppResources.dimen.size_9dp)
        private val leftRightSpace: Int = context.resources.getDimensionPixelSize(AppResources.dimen.size_18dp)
        private val bottomSpace: Int = context.resources.getDimensionPixelSize(AppResources.dimen.size_14dp)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Offsets start from zero each time so values from a previous item never carry over.
            outRect.setEmpty()

            val position = parent.getChildAdapterPosition(view)
            // Positions 0 and 1 are the first column, so both get the outer left margin.
            if (position <= 1) {
                outRect.left = leftRightSpace
            }

            val itemCount = parent.adapter?.itemCount ?: 0

            // With an even count the last column holds the last two positions, e.g. 12 items give
            // positions 10 and 11 the outer right margin; with an odd count it holds only the last
            // position, e.g. 13 items give that margin to position 12 alone.
            if (itemCount % 2 == 0) {
                if (position < itemCount - 2) {
                    outRect.right = itemSpace
                } else {
                    outRect.right = leftRightSpace
                }
            } else {
                if (position != itemCount - 1) {
                    outRect.right = itemSpace
                } else {
                    outRect.right = leftRightSpace
                }
            }

            // Every item gets the same bottom space, including those in the lower row.
            outRect.bottom = bottomSpace
        }
    }
}
