/*
 * Shows a horizontally scrolling product rank list that is filled by an asynchronous request, and
 * switches among the loading, error and content views by the state kept on the bound entity.
 * setData stores the entity, tab id and fragment, then handleStateChange reads entity.state.
 * LOADING shows the spinner and calls requestApi, COMPLETE fills the adapter, and anything else
 * shows the error view. The request callback writes the response and the new state back onto the
 * entity, so the state and the saved scroll position live on the entity rather than on this
 * recycled view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10a.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param.MRNK10Parameter
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10AContentsEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10a.view.component.MRNK10AListAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrnk10.LogMRNK10A

import app.databinding.AsyncItemListBinding

class MRNK10AContentModuleParts : ConstraintLayout, CustomRecyclerView.OnDetectedMoveListener {

    private val binding: AsyncItemListBinding

    private var fragment: MainFragment? = null
    private var entity: MRNK10AContentsEntity? = null
    private var homeTabId: String? = null

    /**
     * The gap between items (12dp) and the spacing passed to the decoration (20dp), converted to
     * pixels once at construction.
     */
    private val itemSpacing: Int
    private val moduleSpacing: Int
    private val listAdapter: MRNK10AListAdapter

    /**
     * All three constructors do the same setup, and initView must come last because it uses
     * binding and listAdapter.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_async_item_list, this, true)

        itemSpacing = ConvertUtil.dpToPixel(context, 12)
        moduleSpacing = ConvertUtil.dpToPixel(context, 20)
        listAdapter = MRNK10AListAdapter()

        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_async_item_list, this, true)

        itemSpacing = ConvertUtil.dpToPixel(context, 12)
        moduleSpacing = ConvertUtil.dpToPixel(context, 20)
        listAdapter = MRNK10AListAdapter()

        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_async_item_list, this, true)

        itemSpacing = ConvertUtil.dpToPixel(context, 12)
        moduleSpacing = ConvertUtil.dpToPixel(context, 20)
        listAdapter = MRNK10AListAdapter()

        initView()
    }

    private fun initView() {

        // Retry sets the entity back to LOADING, which shows the spinner and requests again. With
        // no entity bound, handleStateChange falls through to the error view.
        binding.errorView.initView(resources.getString(R.string.common_error_msg)) {
            setState(MRNK10AContentsEntity.State.LOADING)
        }

        binding.loadingView.setMessage(context.getString(R.string.common_loading_msg))

        binding.recyclerView.let {
            it.adapter = listAdapter
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.addItemDecoration(
                LinearSpacingItemDecoration(
                    itemSpacing,
                    false,
                    true,
                    0,
                    moduleSpacing,
                    0,
                    moduleSpacing
                )
            )
            it.setHasFixedSize(true)
            it.setInterceptTouchEventMargin(ConvertUtil.dpToPixel(it.context, 20))
            it.setOnDetectedMoveListener(this)
            // With no item animator, rebinding the adapter swaps items in place.
            it.itemAnimator = null
        }
    }

    private fun handleStateChange() {

        // A null entity or a null state falls to the error view, just like ERROR.
        when (entity?.state) {
            MRNK10AContentsEntity.State.LOADING -> {
                showLoadingView()
                requestApi()
            }
            MRNK10AContentsEntity.State.COMPLETE -> showContents()
            else -> showErrorView()
        }
    }

    /**
     * The callback updates the entity captured here, not whichever entity is bound when the
     * response arrives.
     */
    private fun requestApi() {
        val debugParams = DebugUtil.setSearchDayParams(context)
        // If there is no entity, no base info or no HomeDisplayFragment host, the method returns
        // early and the loading view stays showing.
        val entity = this.entity ?: return
        val moduleBaseInfo = entity.moduleBaseInfo ?: return
        val application = CJmallApplication.getInstance()
        val employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(application)


        val fragment = this.fragment as? HomeDisplayFragment ?: return
        // The sorting tab id and name default to empty strings, and nextToken is taken from any
        // response already stored on the entity.
        fragment.requestApi(
            AsyncApiCode.MRNK10A,
            MRNK10Parameter(
                userAgent = AppUtil.getUserAgent(),
                apiGroupId = homeTabId,
                isEmployee = LoginSharedPreference.isStaff(context),
                moduleBaseInfo = moduleBaseInfo,
                homeTabId = homeTabId,
                tgtItemTpCd = entity.content?.tgtItemTpCd,
                srttbId = entity.sortingTabId ?: "",
                srttbNm = entity.sortingTabName ?: "",
                dispCnt = entity.content?.dispCnt,
                mgrpCtgIdList = entity.mgrpCtgIdList,
                employeeDiscountRate = employeeDiscountRate,
                preview = debugParams["preview"] as? String,
                searchDay = debugParams["searchDay"] as? String,
                nextToken = entity.apiResponse?.nextToken,
                dpSeq = moduleBaseInfo.dpSeq,
                filters = emptyMap()
            )
        ) { response ->

            val conter = response as? MRNK10ContentEntity
            val itemList = conter?.rankList

            // A response of another type, or one whose rankList is null or empty, is marked ERROR.
            // Otherwise it replaces apiResponse and becomes COMPLETE.
            if(conter == null || itemList.isNullOrEmpty()) {
                entity.state = MRNK10AContentsEntity.State.ERROR
            }else{
                entity.apiResponse = conter
                entity.state = MRNK10AContentsEntity.State.COMPLETE
            }
            // The view redraws only if it still shows the same entity object. After recycling, the
            // result waits on the entity until that entity is bound again.
            if (this.entity === entity) handleStateChange()
        }
    }

    /**
     * Changes the state and redraws in one call, as the retry handler needs.
     */
    fun setState(value: MRNK10AContentsEntity.State) {
        this.entity?.state = value
        handleStateChange()
    }

    private fun showContents() {
        binding.errorView.setVisibilityOfErrorContainer(false)
        binding.loadingView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE

        val response = this.entity?.apiResponse

        // COMPLETE with no response is treated as an error, so handleStateChange runs again once
        // and shows the error view.
        if(response == null) {
            this.entity?.state = MRNK10AContentsEntity.State.ERROR
            handleStateChange()
        } else {
            // The adapter receives the whole entity and the tab id, and the click callback logs
            // the clicked product with its position.
            listAdapter.initialized(this.entity, homeTabId) { position: Int, contentEntity, rankItem ->
                LogMRNK10A().clickProduct(
                    homeTabId,
                    contentEntity,
                    rankItem,
                    position
                )
            }

            val state: Parcelable? = entity?.apiResponse?.state

            // A scroll state saved at detach restores the earlier position. Without one, the list
            // starts at item 0.
            if (state == null) {
                binding.recyclerView.scrollToPosition(0)
            } else {
                binding.recyclerView.layoutManager?.onRestoreInstanceState(entity?.apiResponse?.state)
            }
        }
    }

    private fun showErrorView() {
        binding.errorView.setVisibilityOfErrorContainer(true)
        binding.loadingView.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    private fun showLoadingView() {
        binding.errorView.setVisibilityOfErrorContainer(false)
        binding.loadingView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        // Saves the scroll position onto the current response before detaching, so a later
        // showContents for this entity can restore it. Nothing is saved if no response exists.
        entity?.apiResponse?.state = binding.recyclerView.layoutManager?.onSaveInstanceState()
        super.onDetachedFromWindow()
    }

    /**
     * The argument order is entity, homeTabId, fragment.
     */
    fun setData(
        entity: MRNK10AContentsEntity?,
        homeTabId: String?,
        fragment: MainFragment
    ) {
        this.entity = entity
        this.fragment = fragment
        this.homeTabId = homeTabId

        // Every bind redraws from the entity's state, so an entity still in LOADING starts a new
        // request on each bind.
        handleStateChange()
    }

    /**
     * This callback is registered in initView and does nothing here.
     */
    override fun onDetectedMoveX() {
    }
}
