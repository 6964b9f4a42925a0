/*
 * Shows the MRNK10C title row and opens its layer dialog on click. setData keeps the entity, tab
 * id and host fragment, then passes the base title module a CommonTitleEntity that holds only the
 * entity's moduleBaseInfo. onClick sends a click log and an Amplitude event. It then shows
 * MRNK10CLayerDialog and pauses the fragment's auto action. The callback given to the dialog's
 * register resumes it. setData must run first, because onClick returns at once while moduleEntity
 * is null.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.module

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeCommonClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ModuleProperty
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10c.MRNK10CTitleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.velbenor.cjmall.extention.convertActivityContext
import com.velbenor.cjmall.main.component.module.title.CommonTitleModule
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.layer.MRNK10CLayerDialog
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.log.module.hometab.mrnk10c.LogMRNK10C

/**
 * MRNK10C 타이틀 모듈
 */
class MRNK10CTitleModuleParts @JvmOverloads constructor(context: Context) :
    CommonTitleModule(context) {

    companion object {
        /**
         * Also used as the dialog's fragment tag, so a tap while a dialog with this tag is
         * attached does not add a second one.
         */
        private val TAG = MRNK10CTitleModuleParts::class.java.simpleName
    }

    /**
     * Only set when the MainFragment passed to setData is a HomeDisplayFragment; otherwise it
     * keeps its earlier value.
     */
    var fragment: HomeDisplayFragment? = null
    var homeTabId: String? = null
    var moduleEntity: MRNK10CTitleEntity? = null

    fun setData(entity: MRNK10CTitleEntity?, fragment: MainFragment, homeTabId: String?) {
        if (entity == null) {
            return
        }

        this.moduleEntity = entity
        this.homeTabId = homeTabId
        // If the cast fails, this returns before the base setData, so the title is not rendered.
        // moduleEntity and homeTabId are already stored, though, so onClick still works.
        this.fragment = fragment as? HomeDisplayFragment ?: return

        setData(
            CommonTitleEntity().let {
                it.moduleBaseInfo = entity.moduleBaseInfo
                it
            },
            homeTabId
        )
    }

    override fun onClick() {
        // With no entity, nothing is logged, sent or shown.
        val moduleEntity = moduleEntity ?: return
        LogMRNK10C().clickShowAll(homeTabId, moduleEntity)

        val type = AmplitudeConstants.ClickEvent.ClickEventType.COMMON_TITLE
        val amplitudePageUrl = this.moduleEntity?.moduleBaseInfo?.amplitudePageUrl
        val amplitudePageName = this.moduleEntity?.moduleBaseInfo?.amplitudePageName
        val modulNm = this.moduleEntity?.moduleBaseInfo?.modulNm
        val modulTpCd = this.moduleEntity?.moduleBaseInfo?.modulTpCd
        val dpFrontSeq = this.moduleEntity?.moduleBaseInfo?.dpFrontSeq

        AmplitudeCommonClickEventModel(
            type,
            amplitudePageUrl,
            amplitudePageName,
            listOf(
                ModuleProperty(
                    modulNm,
                    modulTpCd,
                    dpFrontSeq
                )
            )
        ).sendEvent()

        // If the context does not resolve to a FragmentActivity, the log and Amplitude event have
        // already gone out but no dialog opens.
        val manager =
            (context?.convertActivityContext() as? FragmentActivity)?.supportFragmentManager
                ?: return

        // Skips showing when a fragment under TAG already exists in this manager.
        if (manager.findFragmentByTag(TAG) == null) {
            val targetDialog = MRNK10CLayerDialog()

            targetDialog.register(homeTabId, moduleEntity) {
                // Resumes with false through fragment, which is null when no HomeDisplayFragment
                // was ever set.
                fragment?.onResumeAutoAction(false)

            }.show(manager, TAG)

            // Pauses the host's auto action while the dialog is up; the register callback above is
            // the only matching resume here.
            fragment?.onPauseAutoAction()
        }
    }
}
