/*
 * Shows one product from a sorted product list, with a thumbnail and an info block, and asks for
 * another page when it is attached to the window. setData must run first: it stores the item model
 * and fragment that onAttachedToWindow reads, builds the click logger, sets the top padding and
 * binds the first content entry. Subclasses set their side padding in init, which runs before any
 * setData call.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.view.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ProductItemView01Binding
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT04AItemUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.log.module.hometab.msrt04.LogMSRT04A

abstract class MSRT04ABaseItemContentModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ProductItemView01Binding.inflate(LayoutInflater.from(context), this)
    private var uiModel: MSRT04AItemUiModel? = null
    private var mainFragment: HomeDisplayFragment? = null
    internal var logGA: LogMSRT04A? = null

    init {
        initProductInfoView()
    }

    private fun initProductInfoView() {
        // Tapping the info block replays the thumbnail's click, so both areas run one handler.
        binding.productInfoView.setOnClickListener {
            binding.productThumbView.callOnClick()
        }
    }

    private fun setTopPadding(frontIndex: Int) {
        // A frontIndex above 1 gives 24dp of top space in pixels; frontIndex 0 or 1 gives 0, so
        // frontIndex 2 gets 24dp and frontIndex 1 gets none.
        val topPadding = if (frontIndex > 1) 24.toPx().toInt() else 0
        setPadding(paddingStart, topPadding, paddingEnd, paddingBottom)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Does nothing until setData has stored a model; the controller decides from sort id and
        // position whether to load, and false is passed as the loading view does for its non-retry
        // fetch.
        uiModel?.let { uiModel ->
            val sortingId = uiModel.sortingId
            val frontIndex = uiModel.frontIndex

            uiModel.controller?.let { controller ->
                if (controller.shouldSeeMore(sortingId, frontIndex)) {
                    controller.fetchNextPageLoad(mainFragment, false)
                }
            }
        }
    }

    fun setData(uiModel: MSRT04AItemUiModel, mainFragment: MainFragment?, homeTabId: String?) {
        this.uiModel = uiModel
        // A null fragment, or any fragment that is not a HomeDisplayFragment, leaves this null,
        // and null is then passed to page loads.
        this.mainFragment = mainFragment as? HomeDisplayFragment

        logGA = LogMSRT04A(uiModel.moduleBaseInfo, homeTabId)
        setTopPadding(uiModel.frontIndex)

        // Only the first content entry is shown; a null or empty list, or missing item info,
        // leaves the views as they were.
        uiModel.contentList?.firstOrNull()?.let { contentUiModel ->
            contentUiModel.itemInfoUiModel?.let { itemInfoUiModel ->
                binding.productThumbView.setDefaultImage()
                binding.productThumbView.setUiData(uiModel.moduleBaseInfo, itemInfoUiModel, false, object : AdultAuthenticationView.OnClickListener {
                    override fun onClick() {
                        val sortingNm = uiModel.sortingNm
                        val sortingId = uiModel.sortingId
                        // These values are read at click time, not when the data is bound.
                        val tabPos = uiModel.controller.getSortingTabIndex(sortingId)
                        val frontIndex = uiModel.frontIndex
                        logGA?.sendClickItem(sortingNm, sortingId, "0", tabPos, itemInfoUiModel, frontIndex)
                    }
                })

                binding.productInfoView.setData(itemInfoUiModel)
                binding.productInfoView.setVisibleComponent(isVisibleReview = false)
            }
        }
    }

    /**
     * Top and bottom padding are written as 0, so this must run before setTopPadding, which keeps
     * the side padding it finds.
     */
    protected fun setLeftRightPadding(@DimenRes leftPadding: Int, @DimenRes rightPadding: Int) {
        setPadding(resources.getDimension(leftPadding).toInt(),
            0,
            resources.getDimension(rightPadding).toInt(),
            0)
    }


}
