/*
 * Shows a horizontal list of live-show rank items for one category, driven by the state kept in
 * the bound MRNK08AItemListUiModel. setData stores the model, fragment and tab id, then
 * handleStateChange picks the view: COMPLETE shows the list, LOADING shows the spinner and
 * requests data, and anything else shows the error view. The API callback and the error view's
 * retry both go through setState, which writes the state into the model before rerunning
 * handleStateChange. The scroll position is saved into the model on detach and restored when the
 * contents are next shown.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.velbenor.R
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.param.MRNK08AItemListParameter
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08AItemListUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08ARankListUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.view.component.MRNK08AListAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode

import app.databinding.RankingItemListBinding

/**
 * 실시간 랭킹 현재 랭킹 노출 ViewGroup
 */
class MRNK08AItemListModuleParts @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated on first access and attached to this layout, so the init block's
     * first use of it builds the view tree.
     */
    private val binding: RankingItemListBinding by lazy {
        DataBindingUtil.inflate<RankingItemListBinding>(
                LayoutInflater.from(context), R.layout.module_mrnk08a_item_list, this, true)
    }

    /**
     * These are declared above the init block so both are set before the item decoration in init
     * reads them.
     */
    private val itemSpacing = ConvertUtil.dpToPixel(context, 12)
    private val moduleSpacing = ConvertUtil.dpToPixel(context, 20)

    private val listAdapter: MRNK08AListAdapter by lazy {
        MRNK08AListAdapter()
    }

    private var fragment: MainFragment? = null
    private var homeTabId: String? = null
    private var entity: MRNK08AItemListUiModel? = null

    init {
        binding.run {
            itemRecycler.run {
                adapter = listAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(LinearSpacingItemDecoration(itemSpacing, false, true, 0, moduleSpacing, 0, moduleSpacing))
                hasFixedSize()
                setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))
                itemAnimator = null
            }

            // Retry moves the state back to LOADING, which sends a new request through
            // handleStateChange.
            errorView.initView(resources.getString(R.string.common_error_msg)) {
                val state = MRNK08AItemListUiModel.State.LOADING
                setState(state)
            }

            loadingView.setMessage(context.getString(R.string.mrec_loading_message))
        }
    }

    private fun handleStateChange() {

        // A null entity falls to the else branch and shows the error view.
        when (entity?.state) {
            MRNK08AItemListUiModel.State.COMPLETE -> {
                showContents()
            }
            MRNK08AItemListUiModel.State.LOADING -> {
                showLoadingView()
                requestApi(homeTabId)
            }
            else -> {
                showErrorView()
            }
        }
    }

    private fun requestApi(homeTabId: String?) {
        (fragment as? HomeDisplayFragment)?.run {
            requestApi(
                    AsyncApiCode.MRNK08A,
                    MRNK08AItemListParameter(
                            userAgent = AppUtil.getUserAgent(),
                            apiGroupId = homeTabId,
                            isEmployee = LoginSharedPreference.isStaff(this@MRNK08AItemListModuleParts.context),
                            employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(this@MRNK08AItemListModuleParts.context),
                            ctgId = this@MRNK08AItemListModuleParts.entity?.categoryId ?: "",
                            pmType = "M"
                    )) { entity ->
                val response = entity as? MRNK08ARankListUiModel

                // A null response, a response of the wrong type or an empty list all count as
                // failure and end in ERROR.
                if (response?.liveShowRankList?.isNotEmpty() == true) {
                    // Keeps the list in the model so a later showContents or rebind can read it
                    // without a new request.
                    this@MRNK08AItemListModuleParts.entity?.categoryRankUiModel?.liveShowRankList = response.liveShowRankList
                    this@MRNK08AItemListModuleParts.setState(MRNK08AItemListUiModel.State.COMPLETE)
                } else {
                    this@MRNK08AItemListModuleParts.setState(MRNK08AItemListUiModel.State.ERROR)
                }
            }
        }
    }

    /**
     * With a null entity the state is not stored, and handleStateChange shows the error view
     * whatever state was asked for.
     */
    internal fun setState(state: MRNK08AItemListUiModel.State) {
        entity?.state = state
        handleStateChange()
    }

    private fun showContents() {
        binding.run {
            errorView.setVisibilityOfErrorContainer(false)
            loadingView.visibility = View.GONE
            itemRecycler.visibility = View.VISIBLE
        }

        val items = entity?.categoryRankUiModel?.liveShowRankList

        // An empty or missing list counts as failure: the state becomes ERROR, and the error view
        // replaces the list that was just made visible.
        if (items?.isNotEmpty() == true) {
            with(entity) {
                listAdapter.initialized(this, items, homeTabId)

                // State saved at an earlier detach restores the old scroll offset; with none, the
                // list starts at the first item.
                when (entity?.recyclerViewSavedInstance) {
                    null -> binding.itemRecycler.scrollToPosition(0)
                    else -> binding.itemRecycler.layoutManager?.onRestoreInstanceState(entity?.recyclerViewSavedInstance)
                }
            }
        } else {
            entity?.state = MRNK08AItemListUiModel.State.ERROR
            handleStateChange()
        }
    }

    private fun showErrorView() {
        binding.run {
            errorView.setVisibilityOfErrorContainer(true)
            loadingView.visibility = View.GONE
            itemRecycler.visibility = View.GONE
        }
    }

    private fun showLoadingView() {
        binding.run {
            errorView.setVisibilityOfErrorContainer(false)
            loadingView.visibility = View.VISIBLE
            itemRecycler.visibility = View.GONE
        }
    }

    override fun onDetachedFromWindow() {
        entity?.run {
            // Saves the scroll position into the model, which outlives this view, so the next
            // showContents on the same model can restore it.
            recyclerViewSavedInstance = binding.itemRecycler.layoutManager?.onSaveInstanceState()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Each call reruns the state handling, so binding a model still in LOADING sends another
     * request, while COMPLETE only redraws the stored list.
     */
    fun setData(entity: MRNK08AItemListUiModel?, fragment: MainFragment, homeTabId: String?) {
        this.entity = entity
        this.fragment = fragment
        this.homeTabId = homeTabId

        handleStateChange()
    }
}
