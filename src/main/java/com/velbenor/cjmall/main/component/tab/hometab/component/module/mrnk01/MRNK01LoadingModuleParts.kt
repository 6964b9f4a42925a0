/*
 * Shows a loading view with the recommendation loading message for an MRNK01 module. The layout is
 * inflated once at construction. When given a HomeDisplayFragment, setData stores the fragment,
 * the tab id and the entity's recomTpCd, then sets the message text.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk01.MRNK01LoadingEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment

import app.databinding.ModuleLoadingViewBinding

class MRNK01LoadingModuleParts
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ModuleLoadingViewBinding

    private var fragment: HomeDisplayFragment? = null

    private var homeTabId: String? = null

    private var rankCode: String? = null

    init {
        binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(getContext()), R.layout.module_loading_view, this, true) as ModuleLoadingViewBinding
    }

    fun setData(entity: MRNK01LoadingEntity, fragment: MainFragment?, hometabId: String?) {
        // With any other fragment, setData returns early, so the message is not set and earlier
        // values stay.
        this.fragment = fragment as? HomeDisplayFragment ?: return
        this.homeTabId = hometabId
        this.rankCode = entity.recomTpCd

        binding.loadingView.setMessage(context.getString(R.string.mrec_loading_message))
    }
}
