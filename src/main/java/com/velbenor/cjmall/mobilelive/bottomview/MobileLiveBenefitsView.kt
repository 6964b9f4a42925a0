/*
 * Bottom layer that lists live benefits. Each constructor inflates the layout, binds this view,
 * sets the title and attaches the adapter. showLiveBenefitsView toggles the layer's visibility.
 * updateBenefits replaces the adapter items only while the layer is hidden, so an open list does
 * not change under the user. Closing asks the hosting context, if it implements PopupViewListener,
 * to hide the popup.
 */
package com.velbenor.cjmall.mobilelive.bottomview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.MobileLiveBenefitsViewBinding
import com.velbenor.cjmall.mobilelive.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.adapter.MobileLiveBenefitsModelAdapter
import com.velbenor.cjmall.mobilelive.model.AdTextList

class MobileLiveBenefitsView : LinearLayout {

    /**
     * Inflated with attachToRoot true during property initialization, which runs before any
     * constructor body, so binding is ready when the constructors use it.
     */
    private var binding: MobileLiveBenefitsViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_mobile_live_benefits_view,
            this,
            true
        )

    private val mobileLiveBenefitsModelAdapter = MobileLiveBenefitsModelAdapter()

    constructor(context: Context) : super(context) {
        binding.setView(this)
        binding.layoutTopView.setTitle(context.getString(R.string.live_benefits))
        binding.recyclerView.adapter = mobileLiveBenefitsModelAdapter
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding.setView(this)
        binding.layoutTopView.setTitle(context.getString(R.string.live_benefits))
        binding.recyclerView.adapter = mobileLiveBenefitsModelAdapter
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        binding.setView(this)
        binding.layoutTopView.setTitle(context.getString(R.string.live_benefits))
        binding.recyclerView.adapter = mobileLiveBenefitsModelAdapter
    }

    /**
     * 레이어 닫기 버튼
     */
    fun closeLayer(view: View) {
        (context as? MobileLiveConstants.PopupViewListener)?.popupViewVisibilityChanged(false)
    }

    fun isVisibleBenefitsView(): Boolean {
        return binding?.layoutBenefits?.isVisible == true
    }

    /**
     * 혜택 레이어 보여주기
     * @param isShow 레이어를 보여줄지 안 보여줄지 여부
     */
    fun showLiveBenefitsView(isShow: Boolean) {
        binding.layoutBenefits.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateBenefits(list: ArrayList<AdTextList>) {
        // Skips the update while the layer is showing; the new list is dropped, not queued, so it
        // appears only if updateBenefits is called again after the layer is hidden.
        if (isVisibleBenefitsView()) {
            return
        }
        mobileLiveBenefitsModelAdapter.setItem(list)
        mobileLiveBenefitsModelAdapter.notifyDataSetChanged()
    }
}
