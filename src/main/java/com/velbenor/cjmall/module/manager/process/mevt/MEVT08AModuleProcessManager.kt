package com.velbenor.cjmall.module.manager.process.mevt

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.entity.GetUserPromotionStatusEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.GetUserPromotionStatusParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.usecase.GetUserPromotionStatusUseCase
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.common.util.OShoppingLog

import result.ApiResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ModuleProcessManager를 구성하기 위한 구현체
 */
class MEVT08AModuleProcessManager(
  // 사용하는 usecase
  private val useCase: GetUserPromotionStatusUseCase
): ModuleProcess {

  companion object {
    // Log를 위한 TAG 정의
    const val TAG = "MEVT08A"

    // Log 앞에 붙이는 접두어
    const val PRE_FIX = "[ModuleProcessManager]"

    // 파라메터를 전달받기 위한 키 정의
    const val PARAM_KEY = "param_key_mevt08a"
  }

  // request 중인 api를 저장하기위한 저장소
  private val requestJobs = mutableMapOf<String, Job>()

  /**
   * 결과를 관찰할 수 있는 liveData
   *
   * @return Map<String, ApiResult>
   *      - key : promNo, value : ApiResult
   */
  var resultData: MutableLiveData<MutableMap<String, ApiResult<*>>> = MutableLiveData(mutableMapOf())


  /**
   * api 호출 시키는 공통 method
   * @param param 모듈별 구현 param
   * @param notifyDataChanged 정보를 LiveData에 post 할 것이면 true , 아니면 false (기본 true)
   *     - true : postValue() 에 정보를 담음
   *     - false : 해당 job이 완료되어도 postValue() 하지 않음
   */
  fun requestAPI(param: GetUserPromotionStatusParameter, notifyDataChanged: Boolean = true) {
    OShoppingLog.DEBUG_LOG("MREC03A", "$PRE_FIX requestAPI started(${param.promNo})")

    // Jobs are keyed by promNo, so requests for different promotions run side by side. A finished
    // job stays in the map and is replaced by the next request.
    val job = requestJobs[param.promNo]

    // A repeat call for the same promNo is dropped only while its earlier job is still running.
    // Once that job has finished, the call starts a new one.
    if(job?.isActive == true) {
      //이전 요청이 아직 처리되지 않았음 -> 중복 처리가 필요없음 -> return
      return
    }

    // The callback runs on a Dispatchers.Default thread, so results are published with postValue
    // rather than value.
    CoroutineScope(Dispatchers.Default).launch {
      useCase(param) { result ->

        OShoppingLog.DEBUG_LOG("MREC03A", "$PRE_FIX requestAPI finished(${param.promNo} | ${param.promNo})\n$result")

        Handler(Looper.getMainLooper()).post {
          // 결과를 LiveData에 담아둔다.
          resultData.value?.put(param.promNo, result)

          // When notifyDataChanged is false, the result is still written into the current map.
          // Observers only see it with the next post.
          if(notifyDataChanged) {
            // 새 map을 만들어 postValue
            val tempMap = resultData.value?.toMutableMap()
            tempMap?.put(param.promNo, result)
            resultData.postValue(tempMap)
            OShoppingLog.DEBUG_LOG("MREC03A", "$PRE_FIX  requestAPI >> postValue!")
          }
        }
      }
    }.let { requestJobs[param.promNo] = it }
  }

  /**
   * 전달받은 파라메터로 API를 요청
   *
   * @param homeTabId 홈 탭 아이디
   */
  override fun start(homeTabId: String, param: HashMap<String, Any>) {
    // If the key is missing or holds another type, no request is made.
    val requestParam = param[PARAM_KEY] as? GetUserPromotionStatusParameter ?: return

    requestAPI(requestParam)
  }

  override fun clearHomeTabList() {

  }

  /**
   * @param homeTabId 홈 탭 아이디
   */
  override fun removeHomeTab(homeTabId: String) {

  }

  override fun stop(homeTabId: String) {

  }

  /**
   * 외부에서 업데이트를 요청했을 때 호출
   */
  override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
    OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: update($updateCase)")
    when(updateCase) {
      ModuleProcessUpdateCase.UPDATE_RECENT_ITEM -> {
        // Only Success results are read. Other results are skipped.
        resultData.value?.values?.forEach { apiResult ->
          if (apiResult is ApiResult.Success) {
            val entity = apiResult.data as? GetUserPromotionStatusEntity
          }
        }
      }
      else -> {}
    }
  }

  override fun onDestroy(homeTabId: String) {
  }

  override fun onPause(homeTabId: String) {
  }

  override fun onResume(homeTabId: String) {
  }
}
