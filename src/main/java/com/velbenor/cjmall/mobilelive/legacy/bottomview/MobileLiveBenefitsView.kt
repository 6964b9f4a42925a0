/*
 * Shows a panel of live benefit text items in a RecyclerView, inflated into this LinearLayout.
 * Callers toggle the panel with showLiveBenefitsView and push data with updateBenefits, which only
 * accepts new items while the panel is hidden. Closing is passed to the hosting Context when it
 * implements the popup listener.
 */
package com.velbenor.cjmall.mobilelive.legacy.bottomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.MobileLiveBenefitsViewBinding
import com.velbenor.cjmall.mobilelive.legacy.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.legacy.adapter.MobileLiveBenefitsModelAdapter
import com.velbenor.cjmall.mobilelive.legacy.model.AdTextList

import java.util.ArrayList

/**
 * Live Benefits 화면 view
 */
class MobileLiveBenefitsView : LinearLayout {

    /**
     * Property initializers run before init, so the layout is inflated and attached to this view
     * (attachToRoot true) before init uses binding.
     */
    private var binding: MobileLiveBenefitsViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_mobile_live_benefits_view,
        this,
        true
    )

    private val mobileLiveBenefitsModelAdapter : MobileLiveBenefitsModelAdapter = MobileLiveBenefitsModelAdapter()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    init {
        binding.setView(this)
        binding.layoutTopView.setTitle(context.getString(R.string.live_benefits))
        binding.recyclerView.adapter = mobileLiveBenefitsModelAdapter
    }

    /**
     * 벤리핏 화면 레이어 닫기 버튼 클릭
     */
    fun closeLayer(view: View) {
        // Only a Context that implements the popup listener is notified; otherwise the tap does
        // nothing.
        if (context is MobileLiveConstants.PopupViewListener) {
            (context as MobileLiveConstants.PopupViewListener).popupViewVisibilityChanged(false)
        }
    }

    /**
     *  벤리핏 화면 표시 여부
     */
    fun isVisibleBenefitsView() : Boolean = binding?.layoutBenefits?.visibility == View.VISIBLE

     /**
     * 벤리핏 화면 표시
     */
    fun showLiveBenefitsView(show: Boolean) {
        binding.layoutBenefits.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 벤리핏 데이터 업데이트
     */
    fun updateBenefits(list : ArrayList<AdTextList>) {
        // While the panel is showing, new data is dropped; for example, a call after
        // showLiveBenefitsView(true) leaves the adapter unchanged.
        if(isVisibleBenefitsView()) {
            return
        }

        mobileLiveBenefitsModelAdapter.setItem(list)
        mobileLiveBenefitsModelAdapter.notifyDataSetChanged()
    }
}
