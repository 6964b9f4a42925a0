/*
 * Shows the title area of the ranking module. setData stores the entity and tab id, and when the
 * entity has a contentItem, it passes that item's main text to the title view and makes the title
 * visible. The lifecycle overrides only call the interface defaults.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.ModuleRnk01ViewBinding
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04Entity
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack

/**
 * 추천 랭킹 (MRNK04)
 */
class MRNK04ModuleParts : ConstraintLayout, ModuleLifeCycleCallBack {
    private val binding =
        DataBindingUtil.inflate<ModuleRnk01ViewBinding>(LayoutInflater.from(context), R.layout.module_rnk01_view, this, true)

    private var entity: MRNK04Entity? = null
    private var homeTabId: String? = null

    /**
     * Holds the text shown by setTitle, taken from contentItem.contsMainCnts.
     */
    private var contsMainText : String? = null

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
    constructor(context: Context) : super(context)

    /**
     * 타이틀 설정
     */
    private fun setTitle() {
        binding.titleModuleParts.visibility = View.VISIBLE
        binding.titleModuleParts.setData(contsMainText)
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume(isActiveTabModule: Boolean) {
        super.onResume(isActiveTabModule)
    }

    /**
     * A null entity changes nothing, so the previous title stays as it is.
     */
    fun setData(entity: MRNK04Entity?, homeTabId: String?) {
        entity?.let { it ->
            this.entity = it
            this.homeTabId = homeTabId
            // The lambda's return leaves setData itself, because checkNotNull is inline. A null
            // contentItem therefore skips the title, but the entity and tab id are already stored.
            checkNotNull(it.contentItem) { return }
            this.contsMainText = it.contentItem?.contsMainCnts
            setTitle()
        }
    }


}
