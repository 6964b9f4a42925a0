/*
 * Shows a loading placeholder for an MREC03_A slot until recommendation data arrives, then
 * replaces itself in the fragment's module list. setData stores the entity, fragment and tab id,
 * and starts the MREC03 process through ModuleProcessManager when the entity has a recomTpCd.
 * While attached to a window with a lifecycle owner, the view observes that process's result map,
 * keyed by recomTpCd and homeTabId. A success with data swaps this entry for a title part and a
 * contents part. A failure, or a success with null data, removes the run of modules that share
 * this dpModuleId.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec03.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.param.MREC03AParam
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03AInitialEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03ATitleEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.MREC03ModuleProcessManager
import com.velbenor.common.util.OShoppingLog
import app.databinding.LoadingBinding2
import result.ApiResult

/**
 * MREC03 > MREC03_A INITIAL FRAME
 */
class MREC03AInitialModulePart @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context) {

    companion object {
        const val TAG = "MREC03A"
        const val PRE_FIX = "[Initial]"
    }

    /**
     * Inflated with attachToRoot true, so the loading layout becomes a child of this
     * ConstraintLayout.
     */
    private val binding: LoadingBinding2 =
        DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.module_mrec03_initial, this, true)

    /**
     * Set only by setData, and null when the given fragment is not a HomeDisplayFragment; both
     * list-editing methods then return without changing anything.
     */
    private var fragment: HomeDisplayFragment? = null
    private var entity: MREC03AInitialEntity? = null
    private var homeTabId: String? = null

    /**
     * process-manager data to observe
     */
    private val resultObserver: (Map<MREC03ModuleProcessManager.DataKey, ApiResult<*>>?) -> Unit = {

        OShoppingLog.DEBUG_LOG(TAG, "$PRE_FIX : Result Observer invoked [${entity?.recomTpCd}]")

        val resultData = it?.let { map ->
            map[MREC03ModuleProcessManager.DataKey(entity?.recomTpCd, homeTabId)]
        }

        when {
            // Null when the map is null or has no entry for this key, such as a result for another
            // recomTpCd or tab; the loading view stays as it is.
            resultData == null -> {
                OShoppingLog.DEBUG_LOG(TAG, "$PRE_FIX : resultData is null, doing nothing")
            }
            resultData is ApiResult.Success -> {
                // The data must be an MREC03AEntity or null, or this cast throws
                // ClassCastException.
                val response = resultData.data as MREC03AEntity?

                if (response == null) {
                    hideAllContentModuleParts()
                    OShoppingLog.DEBUG_LOG(TAG,"$PRE_FIX : start hideAllContentModuleParts  ( Result.Success but entity is null )")
                } else {
                    OShoppingLog.DEBUG_LOG(TAG, "$PRE_FIX : start showContentsModuleParts")
                    showContentsModuleParts(response = response)
                }
            }
            resultData is ApiResult.Failure -> {
                OShoppingLog.DEBUG_LOG(TAG, "$PRE_FIX : start hideAllContentModuleParts ( Result.Fail )")
                hideAllContentModuleParts()
            }
        }

    }

    /**
     * Null when no MREC03 process is registered or it is not an MREC03ModuleProcessManager; every
     * observe and removeObserver call is then skipped.
     */
    private fun getDataFromProcessManager(): MutableLiveData<Map<MREC03ModuleProcessManager.DataKey, ApiResult<*>>>? =
        (ModuleProcessManager.getInstance().getProcess(ModuleProcessType.MREC03) as? MREC03ModuleProcessManager)?.resultData

    /**
     * Hide All Final Recommend Module Items
     */
    private fun hideAllContentModuleParts() {
        if (fragment == null) return

        // Yields -1 when the entity is not in the list or the list is null.
        val index = fragment?.moduleList?.indexOf(entity) ?: -1

        // Counts consecutive modules from index whose dpModuleId equals the entity's. For [A, X1,
        // X2, B] with index 1, where X1 and X2 share the id, count is 2. An index of -1 is out of
        // range, so count stays 0.
        var count = 0
        while (
            index + count in 0 until (fragment?.moduleList?.size ?: 0) &&
            (fragment?.moduleList?.get(index + count) as? ModuleModel)?.dpModuleId == entity?.dpModuleId
        ) {
            count++
        }

        // This is called even when count is 0.
        fragment?.removeModule(index, count, entity?.moduleBaseInfo?.modulId)
    }

    /**
     * 추천 타이틀, 컨텐츠 add
     */
    private fun showContentsModuleParts(response: MREC03AEntity) {

        //observer 정리
        getDataFromProcessManager()?.removeObserver(resultObserver)

        //모듈 정리후 컨텐츠 modul add
        if (fragment == null) return

        // The elvis return applies only when fragment or moduleList is null; a missing entity
        // gives -1, which is passed on.
        val index = fragment?.moduleList?.indexOf(entity) ?: return
        OShoppingLog.DEBUG_LOG(TAG, "$PRE_FIX : showContentsModuleParts >> moduleIndex $index")

        // Both parts copy moduleBaseInfo and contentList from the initial entity. The title comes
        // first, so it is placed above the contents.
        val contentsModulePartsList = listOf<MREC03AEntity?>(
            MREC03ATitleEntity(entity = response).also {
                it.moduleBaseInfo = this.entity?.moduleBaseInfo
                it.contentList = this.entity?.contentList
            },
            MREC03AContentsEntity(entity = response).also {
                it.moduleBaseInfo = this.entity?.moduleBaseInfo
                it.contentList = this.entity?.contentList
            }
        )

        // Replaces one entry, this initial module, with the two parts, so the list grows by one.
        fragment?.editModule(index, 1, contentsModulePartsList, entity?.moduleBaseInfo?.modulId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        OShoppingLog.DEBUG_LOG(TAG, "$PRE_FIX : onAttachedToWindow")

        // 2.1 managerData(result) observing
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
        // Without a view-tree lifecycle owner no observer is added, and no result is ever handled.
        // LiveData delivers its latest value to a new active observer, so a result posted before
        // attach is still handled.
        if (lifecycleOwner != null)
            getDataFromProcessManager()?.observe(lifecycleOwner, resultObserver)
    }

    override fun onDetachedFromWindow() {
        OShoppingLog.DEBUG_LOG(TAG, "$PRE_FIX : onDetachedFromWindow")

        // 2.1 UNBIND: Observer -> managerData(result) observing
        getDataFromProcessManager()?.removeObserver(resultObserver)

        super.onDetachedFromWindow()
    }

    /**
     * MR추천 > MREC_03_A > 최초 Initial Module 사용
     */
    fun setData(
        entity: MREC03AInitialEntity?,
        fragment: MainFragment,
        homeTabId: String?
    ) {
        this.homeTabId = homeTabId

        //모듈 상태 기록
        this.entity = entity
        // Any other MainFragment leaves this null.
        this.fragment = fragment as? HomeDisplayFragment

        //데이터 등록
        if (entity == null || (entity.contentList.isNullOrEmpty() || entity.contentList?.get(0) == null)) {
            //GONE
        }

        // 추가 정보, 별도(자체 적) 로딩 뷰 설정
        binding.loadingView.setMessage(context.getString(AppResources.string.mrec_loading_message))

        // 2.2 DATA process: managerData(api call) linked entity
        entity?.let {

            // A null recomTpCd exits the let, so no request is started.
            val param = entity.recomTpCd?.let{

                MREC03AParam(it, AppUtil.getUserAgent(), LoginSharedPreference.isStaff(context),
                    LoginSharedPreference.getEmployeeDiscountRate(context), homeTabId ?: ""
                )
            } ?: return@let

            // A null homeTabId becomes an empty string here and in the param.
            ModuleProcessManager.getInstance().onAttached(ModuleProcessType.MREC03, homeTabId ?: "",
                hashMapOf<String, Any>("PARAM_KEY" to param)
            )

        }

    }

}
