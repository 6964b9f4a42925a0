/*
 * Keeps a set of bookmarked items as LiveData, loaded from and written to the server through the
 * list and save use cases. Hosts register home tabs with start and removeHomeTab, and the set is
 * emptied when the last tab goes or clearHomeTabList runs. onResume reloads the set and, if the
 * user is logged in, replays saves that were queued while logged out. Save requests arrive through
 * update as a map keyed by the companion constants. A successful save adds the bookmark to the set
 * or removes it, a failed one shows a toast, and the optional listener is then told on the main
 * thread.
 */
package com.velbenor.cjmall.module.manager.process.purpledot

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.entity.PPDBookmark
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.param.PPDBookmarkSaveParam
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.usecase.PPDBookmarkListUseCase
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.usecase.PPDBookmarkSaveUseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.common.utils.ToastUtil
import result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.LinkedList
import java.util.Queue

/**
 * 퍼플닷 코드 프로세스 매니저
 */
class PPDBookmarkProcessManager(
    private val getListUseCase: PPDBookmarkListUseCase,
    private val saveUseCase: PPDBookmarkSaveUseCase
):  ModuleProcess {

    /**
     * Callers pass an instance under KEY_FETCH_COMPLETE_LISTENER; update invokes it on the main
     * dispatcher.
     */
    interface OnSaveBookmarkListener {
        /**
         * 퍼플닷 북마크 저장 API 동작 완료 핸들러
         *
         * @param success API 성공 여부(Success, Error)
         * @param isSave 저장 요청 여부(저장: true, 삭제: false)
         */
        fun onComplete(success: Boolean, isSave: Boolean)
    }

    // 홈탭 아이디 리스트
    private val homeTabIdList = arrayListOf<String>()

    // 퍼플닷 코드 LiveData
    private val _bookmarkCodeSetLiveData: MutableLiveData<Set<PPDBookmark>> = MutableLiveData(mutableSetOf())
    /**
     * Read-only view for observers; only this class writes the backing set.
     */
    val bookmarkCodeSetLiveData: LiveData<Set<PPDBookmark>>
        get() = _bookmarkCodeSetLiveData

    // 퍼플닷 코드 복수 저장 대기용 큐
    private val requestSaveQueue: Queue<PPDBookmark> = LinkedList()

    // UseCase 타입
    private enum class UseCaseType {
        List,
        Save
    }

    /**
     * UseCase 실행
     *
     * @param type UseCase 타입
     * @param bookmark 퍼플닷 북마크
     * @param context 그 외 파라미터를 받기 위한 Context
     * @param saveYn 저장 여부
     * @param onCompleteFetch API 요청 결과 콜백
     */
    private fun fetchUseCase(
        type: UseCaseType,
        bookmark: PPDBookmark? = null,
        context: Context? = null,
        saveYn: Boolean = true,
        onCompleteFetch: ((Boolean) -> Unit)? = null
    ) {
        // Login checks and requests run on an IO coroutine, so results reach the LiveData through
        // postValue rather than setValue.
        CoroutineScope(Dispatchers.IO).launch {
            val userAgent = AppUtil.getUserAgent()
            when (type) {
                UseCaseType.List -> {
                    // Checks login with the application instance, not a passed context. When
                    // logged out, neither the request nor onCompleteFetch runs.
                    if (LoginSharedPreference.isLogin(CJmallApplication.instance)) {
                        getListUseCase.invoke(
                            param = object : RequiredParameter {
                                override val userAgent: String
                                    get() = userAgent
                            },
                            callback = {
                                var isSuccess = false
                                if (it is ApiResult.Success) {
                                    isSuccess = true
                                    // Only a success replaces the set. On failure the current set
                                    // stays as it was and the callback gets false.
                                    _bookmarkCodeSetLiveData.postValue(it.data as Set<PPDBookmark>?)
                                }

                                // 완료 콜백
                                onCompleteFetch?.invoke(isSuccess)
                            }
                        )
                    }
                }

                UseCaseType.Save -> {
                    // Saving while logged out takes the else branch. If contsId or platformType is
                    // null, the coroutine returns before any request, so no callback fires.
                    if (LoginSharedPreference.isLogin(context)) {
                        saveUseCase.invoke(
                            param = PPDBookmarkSaveParam(
                                userAgent = userAgent,
                                contentId = bookmark?.contsId ?: return@launch,
                                savedYn = if (saveYn) "Y" else "N",
                                platformType = bookmark?.platformType ?: return@launch
                            ),
                            callback = {
                                var isSuccess = false
                                if (it is ApiResult.Success) {
                                    isSuccess = true

                                    // plus and minus return new sets, so observers see a new
                                    // value. Saving an item already present leaves the set
                                    // unchanged. If the current value is null, the callback
                                    // returns here and onCompleteFetch is not invoked.
                                    val newSet = when(saveYn) {
                                        true -> _bookmarkCodeSetLiveData.value?.plus(bookmark)
                                        false -> _bookmarkCodeSetLiveData.value?.minus(bookmark)
                                    } ?: return@invoke
                                    _bookmarkCodeSetLiveData.postValue(newSet)
                                } else {
                                    // 요청 실패 시, 실패 토스트 표시
                                    CoroutineScope(Dispatchers.Main).launch {
                                        // The toast must be built on the main thread, and it needs
                                        // an Activity. The cast gives null for other contexts.
                                        ToastUtil.getInstance().makePPDFailToast(context as? Activity)?.show()
                                    }
                                }

                                // 완료 콜백
                                onCompleteFetch?.invoke(isSuccess)
                            }
                        )
                    } else {
                        // saveQueue에 P.dot 코드 등록 및 로그인 다이얼로그 출력
                        bookmark?.let { requestSaveQueue.add(it) }
                        // The queued bookmark is saved later in onResume once the user is logged
                        // in. Only a FragmentActivity context gets the dialog.
                        showLoginDialog(context)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * 로그인 다이얼로그 출력
     */
    private fun showLoginDialog(context: Context?) {
        // 로그인 다이얼로그 출력
        (context as? FragmentActivity)?.let {
            val loginDialog: LoginCheckDialog = LoginCheckDialog.newInstance()
            // Skips showing the dialog when the activity's fragment manager is already destroyed.
            if (!it.supportFragmentManager.isDestroyed) {
                loginDialog.show(it.supportFragmentManager)
            }
        }
    }

    override fun clearHomeTabList() {
        homeTabIdList.clear()
        // setValue must be called on the main thread, unlike the postValue calls from the IO
        // coroutine.
        _bookmarkCodeSetLiveData.value = mutableSetOf()
    }

    override fun onResume(homeTabId: String) {
        fetchUseCase(
            type = UseCaseType.List,
            onCompleteFetch = {
                val context = CJmallApplication.instance
                if (LoginSharedPreference.isLogin(context)) {
                    // 로그인 완료 시, saveQueue 체크하여 복수 저장 처리
                    while (!requestSaveQueue.isEmpty()) {
                        // Drains the whole queue. Each bookmark is sent as a save with saveYn left
                        // at true and no completion callback. For example, two bookmarks queued
                        // while logged out become two separate save requests after the next
                        // successful list fetch.
                        requestSaveQueue.poll()?.apply {
                            fetchUseCase(
                                type = UseCaseType.Save,
                                bookmark = this,
                                context = context
                            )
                        }
                    }
                }
            }
        )
    }

    override fun removeHomeTab(homeTabId: String) {
        // remove drops one matching id. Once no tabs remain, the shared set is reset to empty on
        // the main thread.
        homeTabIdList.remove(homeTabId)

        if (homeTabIdList.isEmpty()) {
            _bookmarkCodeSetLiveData.value =  mutableSetOf()
        }
    }

    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        // Keeps ids unique, so calling start twice with "A" then removeHomeTab("A") leaves the
        // list empty and clears the set.
        if (!homeTabIdList.contains(homeTabId)) {
            homeTabIdList.add(homeTabId)
        }
    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        when (updateCase) {
            ModuleProcessUpdateCase.PURPLE_DOT_BOOKMARK_SAVE -> {
                // Context, bookmark and saveYn are all required; if any is missing or of the wrong
                // type, the request is dropped silently.
                val context = data?.get(KEY_CONTEXT) as? Context ?: return
                val ppdBookmark = data?.get(KEY_BOOKMARK) as? PPDBookmark ?: return
                val saveYn = data?.get(KEY_SAVE_YN) as? Boolean ?: return
                // The listener is optional. Without it, the save still runs and updates the set.
                val fetchCompleteListener = data?.get(KEY_FETCH_COMPLETE_LISTENER) as? OnSaveBookmarkListener

                // Pdot 코드 저장 API 요청
                fetchUseCase(
                    type = UseCaseType.Save,
                    bookmark = ppdBookmark,
                    context = context,
                    saveYn = saveYn,
                    onCompleteFetch = {
                        CoroutineScope(Dispatchers.Main).launch {
                            // Delivers the success flag and the save or delete flag on the main
                            // dispatcher, so the listener can touch the UI.
                            fetchCompleteListener?.onComplete(it, saveYn)
                        }
                    }
                )
            }

            else -> {}
        }
    }

    override fun onDestroy(homeTabId: String) {
        // do nothing
    }

    override fun onPause(homeTabId: String) {
        // do nothing
    }

    override fun stop(homeTabId: String) {
        // do nothing
    }

    companion object {
        /**
         * Keys that callers of update must use in the data map.
         */
        const val KEY_CONTEXT: String = "context"
        const val KEY_BOOKMARK: String = "bookmark"
        const val KEY_SAVE_YN: String = "saveYn"
        const val KEY_FETCH_COMPLETE_LISTENER: String = "fetchCompleteListener"
    }
}
