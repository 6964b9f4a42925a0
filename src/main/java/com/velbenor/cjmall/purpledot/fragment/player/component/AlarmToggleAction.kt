/*
 * Turns a group-purchase alarm on or off for the page's item. It packs the page's entity, its
 * context and a logging listener into a map. It then sends the shared process manager a remove
 * case when isOn is true, or an add case otherwise.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component

import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.purpledot.PPDGroupBuyAlarmProcessManager
import com.velbenor.log.purpledot.LogPPDPlayer

internal class AlarmToggleAction(
    private val page: PPDPlayerDetailPage,
    private val isOn: Boolean
) : Function0<Unit> {
    override fun invoke() {
        // 1. build a parameter map for the alarm process manager
        val parameter = HashMap<String, Any?>()
        parameter["entity"] = page.entity
        parameter["context"] = page.context
        // onSaved logs the register click and onUnSaved logs the unregister click, each tagged
        // with the page position.
        parameter["request_perform_listener"] =
            object : PPDGroupBuyAlarmProcessManager.OnRequestPerformListener {
                override fun onSaved() {
                    LogPPDPlayer.sendClickRegisterGroupPurchaseActionFromPlayer(page.pagePosition)
                }

                override fun onUnSaved() {
                    LogPPDPlayer.sendClickUnRegisterGroupPurchaseActionFromPlayer(page.pagePosition)
                }
            }

        // 2. dispatch the appropriate alarm case based on current toggle state
        if (isOn) {
            ModuleProcessManager.getInstance().updateState(
                ModuleProcessUpdateCase.PURPLE_DOT_GROUP_PURCHASE_ALARM_REMOVE,
                parameter as HashMap<String, Any>
            )
        } else {
            ModuleProcessManager.getInstance().updateState(
                ModuleProcessUpdateCase.PURPLE_DOT_GROUP_PURCHASE_ALARM_ADD,
                parameter as HashMap<String, Any>
            )
        }
    }
}
