/*
 * Shows a paging loading indicator inside a ConstraintLayout that inflates its own layout. setData
 * shows the loading view on every call, whatever entity or tab id it is given.
 */
package com.velbenor.cjmall.main.component.module.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.databinding.PagingLoadingViewBinding

import com.velbenor.AppResources
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonPagingLoadingEntity

/**
 * 페이징 로딩 뷰
 */
class CommonPagingLoadingModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child and the binding is
     * ready before any setData call.
     */
    private val binding: PagingLoadingViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), AppResources.layout.module_common_paging_loading_view, this, true)

    /**
     * Neither argument is read; the indicator is only switched to visible and is never hidden
     * here.
     */
    fun setData(model: CommonPagingLoadingEntity, hometabId: String?) {
        binding.loadingView.visibility = View.VISIBLE
    }
}
