/*
 * Shows one today-special product row. A bound item goes into a view model, and the view observes
 * its productItem LiveData to fill the shared image and info widgets and attach click logging.
 * onViewCreated must run before bindView or setData, because both use the lateinit view model. The
 * horizontal margin and the log template code come from the 1-based index and template number that
 * the today-special util assigns; an index of -1 skips both.
 */
package com.velbenor.cjmall.liveshowtab.todayspecial.view

import android.content.Context
import android.util.AttributeSet

import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowBaseView
import com.velbenor.cjmall.liveshowtab.todayspecial.model.LiveShowTodaySpecialModel
import com.velbenor.cjmall.liveshowtab.todayspecial.viewmodel.LiveShowTodaySpecialRowViewModel
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.util.ModuleUtil
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.log.liveshow.LogLiveShowTodaySpecial

import hometab.HomeTabConfigHolder

import app.databinding.LiveShowTodaySpecialRowBinding

class LiveShowTodaySpecialRowView: LiveShowBaseView<LiveShowTodaySpecialRowBinding> {

    /**
     * Assigned in onViewCreated; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LiveShowTodaySpecialRowViewModel

    /**
     * One log object lives for the whole view, and each bind overwrites its templeCode, so clicks
     * report the template of the last item bound with a real index.
     */
    private val logGA: LogLiveShowTodaySpecial = LogLiveShowTodaySpecial()

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle)

    override fun getLayoutId(): Int {
        return R.layout.live_show_today_special_row_view
    }

    override fun onViewCreated() {
        viewModel = LiveShowTodaySpecialRowViewModel()
        binding.itemInfo = viewModel

        observeViewModel()
    }

    override fun bindView(data: LiveShowBaseModel) {
        // Models of any other type are ignored.
        if(data is LiveShowTodaySpecialModel.Item){
            viewModel.setData(data)
            // The view model already has the data, so the content still shows; only the margin and
            // template code are skipped, and logGA keeps its previous templeCode.
            if(data.index == -1) return
            // Converts back to a zero-based position, so item index 1 becomes position 0.
            ModuleUtil.setModuleHorizontalMargin(binding.rootLayout, data.index-1)
            logGA.templeCode = data.dpTemplNo
        }
    }

    private fun observeViewModel(){
        with(viewModel){
            // The view itself is passed as the lifecycle owner of this observer.
            productItem.observe(this@LiveShowTodaySpecialRowView) {
                setProductInfo(it)
            }
        }
    }

    private fun sendClickProductGA(itemInfo: ItemInfo){
        // The depth sequence values are read from the view model when the click happens, not when
        // the item is bound.
        logGA.sendMovePageProduct(viewModel.admin7DepthSeq, viewModel.front7DepthSeq, itemInfo)
    }

    private fun setProductInfo(data: LiveShowTodaySpecialModel.Item) {
        val itemInfo = ItemInfo(data)
        val itemImageInfo = CommonItemImageInfo().apply {
            itemImageUrl = data.itemImgUrl
            harmGrade = data.itemPriceInfo?.harmGrade
            homeTabId = HomeTabConfigHolder.getInstance().homeTabId
            itemLinkUrl = itemInfo.getLinkUrl()
        }

        // The image click handler here only sends the log, while the item link URL is carried in
        // the image info.
        binding.commonItemImage.setData(itemImageInfo, data.tagFlagInfo, CommonItemImage.Type.TYPE01)
                .setImageClickListener {
                    sendClickProductGA(itemInfo)
                }

        // A click on the info area opens the web view with the item link and then sends the same
        // product log as an image click.
        binding.commonItemInfo.setData(itemInfo, data.tagFlagInfo, null)
            .showBrandName(false)
            .setItemInfoClickListener {
                NavigationUtil.gotoWebViewActivity(context, itemInfo.getLinkUrl())
                sendClickProductGA(itemInfo)
            }
    }

    /**
     * This path skips the margin and template-code steps of bindView.
     */
    fun setData(data: LiveShowTodaySpecialModel.Item){
        viewModel.setData(data)
    }
}
