/*
 * A ConstraintLayout that inflates the module_rnk01_view layout into itself through data binding
 * and shows a title for an MRNK05 module. setData stores the entity and tab id, reads the main
 * text from the entity's content item, and then calls setTitle to put that text into the title
 * view. The lifecycle callbacks only pass through to the defaults of ModuleLifeCycleCallBack.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05Entity
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack

import app.databinding.ModuleRnk01ViewBinding

class MRNK05ModuleParts @JvmOverloads constructor(
        context:               Context,
        attrs:                 AttributeSet? = null,
        defStyleAttr:          Int           = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack {

    //view binding
    private val binding : ModuleRnk01ViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_rnk01_view,
            this,
            true
    )

    /**
     * Last non-null entity passed to setData; a null argument leaves the previous one in place.
     */
    private var entity: MRNK05Entity? = null

    private var homeTabId: String? = null

    private var contsMainText: String? = null   // 타이틀 문구
    private var contSubText: String? = null     // 서브 문구

    /**
     * Makes the title view visible even when contsMainText is null, and passes that text to it.
     */
    private fun setTitle() {
        binding.viewTitle.visibility = View.VISIBLE
        binding.viewTitle.setData(contsMainText)
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume(autoClick: Boolean) {
        super.onResume(autoClick)
    }

    /**
     * A null entity returns at once and keeps the earlier state. An entity without a contentItem
     * is still stored with its tab id, but the title is not touched.
     */
    fun setData(entity: MRNK05Entity?, homeTabId: String?) {
        val safeData = entity ?: return
        this.entity = safeData
        this.homeTabId = homeTabId

        safeData.contentItem ?: return
        val contItem = safeData.contentItem
        contsMainText   = contItem?.contsMainText
        setTitle()
    }
}
