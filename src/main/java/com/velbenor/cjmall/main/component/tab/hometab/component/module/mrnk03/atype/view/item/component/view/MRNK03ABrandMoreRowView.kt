/*
 * Shows the trailing "more" row of a brand block: a tap opens the brand's link URL in a web view
 * and then logs a brand click. setData must run first to store the URL, the entity and a
 * LogMRNK03A. Until it runs, moreUrl and entity are null, and the click log is skipped.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03ABrandInfoEntity
import com.velbenor.log.module.hometab.mrnk03.LogMRNK03A

import app.databinding.BrandMoreBinding

class MRNK03ABrandMoreRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1) : ConstraintLayout(context, attrs, defStyle) {

    private var entity: MRNK03ABrandInfoEntity? = null
    private var moreUrl: String? = null
    private var logGA: LogMRNK03A? = null
    private val binding = DataBindingUtil.inflate<BrandMoreBinding>(
        LayoutInflater.from(context),
        R.layout.view_mrnk03a_brand_more, this, true
    )

    init {
        binding.root.setOnClickListener { moveMoreUrl() }

    }

    private fun moveMoreUrl() {
        // Navigation runs before logging, so a missing category name skips only the log, not the
        // navigation.
        NavigationUtil.gotoWebViewActivity(context, moreUrl)
        sendBrandClickGAEvent()
    }


    /**
     * Logs nothing when the entity or its selected category name is null. The index is sent
     * one-based, so 0 is sent as 1.
     */
    private fun sendBrandClickGAEvent() {
        val entity = this.entity ?: return    // MRNK03ABrandInfoEntity

        val categoryName = entity.selectedCategoryName ?: return
        val categoryPosition = entity.selectedCategoryPosition
        val depth = entity.categoryDepth
        val repBrandNm = entity.repBrandNm
        val repBrandCd = entity.repBrandCd

        logGA?.sendBrandClickEvent(
            entity.dataSource,
            categoryName,
            depth,
            categoryPosition,
            repBrandCd,
            repBrandNm,
            entity.index + 1,
            entity.amplitudeFilterInfo
        )
    }

    fun setData(entity: MRNK03ABrandInfoEntity?, homeTabId: String?) {
        this.moreUrl = entity?.brandLinkUrl
        this.entity = entity;
        // Builds the logger from the module info carried by the brand entity itself.
        this.logGA = LogMRNK03A(entity?.moduleBaseInfo, homeTabId)
    }
}
