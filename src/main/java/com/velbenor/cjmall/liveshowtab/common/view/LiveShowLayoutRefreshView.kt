/*
 * Item view showing a refresh button. A click first runs any listener set with
 * setClickRefreshListener and then, if a refresh model has been bound, asks that model's
 * refreshInterface to request the API again with the model's params.
 */
package com.velbenor.cjmall.liveshowtab.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.velbenor.R
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowRefreshModel

import app.databinding.LiveShowCommonLayoutRefreshViewBinding

class LiveShowLayoutRefreshView : LiveShowBaseView<LiveShowCommonLayoutRefreshViewBinding> {

    private var refreshModel: LiveShowRefreshModel? = null
    private var clickListener: ((View) -> Unit)? = null
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int {
        return R.layout.live_show_common_layout_refresh_view
    }

    override fun onViewCreated() {
        // Set up during superclass construction, so the lambda must read the fields when it is
        // clicked, not capture their values.
        binding.refreshButton.setOnClickListener {
            clickListener?.invoke(it)
            refreshModel?.apply {
                // 버튼 클릭시 데이터를 다시 호출
                refreshInterface.requestAPI(this.params)
            }
        }
    }

    override fun bindView(data: LiveShowBaseModel) {
        // Models of other types are ignored and the previously bound refresh model stays.
        if(data is LiveShowRefreshModel) {
            refreshModel = data
        }
    }

    fun setClickRefreshListener(listener: (View) -> Unit) {
        this.clickListener = listener
    }
}
