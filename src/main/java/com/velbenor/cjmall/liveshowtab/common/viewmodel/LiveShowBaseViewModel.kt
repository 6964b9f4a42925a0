/*
 * Generic parent that holds one model of type T and exposes its template number and module type;
 * subclasses react to a new model in onActivateViewModel, which setDataModel calls only when the
 * model changes.
 */
package com.velbenor.cjmall.liveshowtab.common.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel

/**
 * BaseViewModel 부모클래스 역할 및 각종 공통컨트롤
 *
 */
abstract class LiveShowBaseViewModel<T : LiveShowBaseModel?>: ViewModel() {

    val displayTemplateNumber get() = model?.dpTemplNo
    fun getModuleCode() = model?.moduleType

    fun isSettingModel(): Boolean = (model != null)

    fun isShowEasterEggModuleNum(): Boolean {
        return if (DebugUtil.getUseModuleCd(CJmallApplication.instance.applicationContext) && !TextUtils.isEmpty(model?.moduleType)) {
            true
        } else {
            false
        }
    }

    protected var model: T? = null

    /**
     * Compares with equals: an equal model returns false without activating, while a different
     * one, null included, is stored first and then activates.
     */
    fun setDataModel(model: T): Boolean {
        return if (this.model != model) {
            this.model = model
            onActivateViewModel()
            true
        } else {
            false
        }
    }

    abstract fun onActivateViewModel()
}
