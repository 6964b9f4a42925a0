/*
 * Keeps the set of followed account codes in LiveData and sends follow and unfollow requests
 * through two use cases, each on a new IO coroutine. onResume reloads the full list and, when
 * logged in, replays follow requests that were queued while the user was logged out. update is the
 * entry point for a single save: when logged out, the request is queued with a weak context and a
 * login dialog is shown instead. Home tab ids registered by start and dropped by removeHomeTab
 * decide when the set is reset to empty. A one-shot listener can wait for the queue to drain.
 */
package com.velbenor.cjmall.module.manager.process.purpledot

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.purpledot.manager.following.param.PPDFollowingSaveParam
import com.velbenor.cjmall.domain.purpledot.manager.following.usecase.PPDFollowingListUseCase
import com.velbenor.cjmall.domain.purpledot.manager.following.usecase.PPDFollowingSaveUseCase
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.common.utils.ToastUtil
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.ApiResult

/**
 * PPDFollowingProcessManager
 * 퍼플닷 팔로잉 관련 프로세스 매니져
 */
class PPDFollowingProcessManager(
    internal val getListUseCase: PPDFollowingListUseCase,
    internal val saveUseCase: PPDFollowingSaveUseCase
) : ModuleProcess {

    /**
     * Set by onEmptyRequestFollowListener; invoked once and cleared after the queued follows
     * finish.
     */
    private var onEmptyRequestFollowListener: (() -> Unit)? = null
    private var homeTabIdList = ArrayList<String>()
    /**
     * Starts as an empty linked set so observers get a non-null value before the first fetch.
     */
    private val _followingCodeSetLiveData = MutableLiveData<Set<String>>(linkedSetOf())
    val followingCodeSetLiveData: LiveData<Set<String>>
        get() = _followingCodeSetLiveData

    /**
     * The context is held weakly so a queued request does not keep an Activity alive, so it may be
     * null when replayed.
     */
    private data class FollowQueueData(val accountId: String, val weakReferenceContext: WeakReference<Context?>)

    private enum class UseCaseType {
        List, Save
    }

    companion object {
        const val KEY_CONTEXT = "context"
        const val KEY_ACCOUNT_ID = "account_id"
        const val KEY_FOLLOW_YN = "follow_yn"
    }

    /**
     * Follow requests made while logged out, in arrival order. Adding, removing and the emptiness
     * check in onEmptyRequestFollowListener go through followQueueLock.
     */
    private val requestFollowQueue: Queue<FollowQueueData> = LinkedList()
    private val followQueueLock = Any()

    /**
     * Runs one use case on a new IO coroutine and calls onCompleteFetch when the use case callback
     * returns, or right after queueing in the logged-out save case. The List branch returns early
     * when logged out and then never calls onCompleteFetch.
     */
    private fun fetchUseCase(
        type: UseCaseType,
        accountId: String? = null,
        context: Context? = null,
        followYn: Boolean = true,
        onCompleteFetch: (() -> Unit)? = null
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val currentUserAgent = AppUtil.getUserAgent()
            when (type){
                UseCaseType.List -> {
                    if (!LoginSharedPreference.isLogin(CJmallApplication.instance.applicationContext)) {
                        return@launch
                    }

                    val params = object : RequiredParameter {
                        override val userAgent: String
                            get() = currentUserAgent
                    }

                    // On success the whole set is replaced with the server result. On failure the
                    // current set is kept, but onCompleteFetch still runs.
                    getListUseCase.invoke(params) { apiResult ->
                        if (apiResult is ApiResult.Success) {
                            _followingCodeSetLiveData.postValue(apiResult.data as Set<String>?)
                        }
                        onCompleteFetch?.invoke()
                    }
                }
                UseCaseType.Save -> {
                    if (LoginSharedPreference.isLogin(context)) {
                        val params = PPDFollowingSaveParam(
                            currentUserAgent!!,
                            accountId ?: return@launch,
                            followYn
                        )

                        saveUseCase.invoke(params) { apiResult ->
                            if (apiResult is ApiResult.Success) {
                                // Example: with {a, b}, following c gives {a, b, c}, following a
                                // keeps the same set, and unfollowing b gives {a}.
                                val newSet = if (followYn) {
                                    if (_followingCodeSetLiveData.value?.contains(accountId) == true) {
                                        _followingCodeSetLiveData.value ?: linkedSetOf()
                                    } else {
                                        (_followingCodeSetLiveData.value ?: linkedSetOf()) + accountId
                                    }
                                } else {
                                    (_followingCodeSetLiveData.value ?: linkedSetOf()) - accountId
                                }

                                // postValue is used because this callback is reached from the IO
                                // coroutine. The broadcast intent then tells other listeners that
                                // purple dot content changed.
                                _followingCodeSetLiveData.postValue(newSet)
                                val intent = Intent("action_purple_dot_content_update")
                                EventBusManager.getInstance().postEvent(intent)
                            } else {
                                // The toast is built on the main dispatcher and appears only when
                                // the context is an Activity.
                                CoroutineScope(Dispatchers.Main).launch {
                                    ToastUtil.getInstance().makePPDFailToast(context as? Activity)?.show()
                                }
                            }

                            onCompleteFetch?.invoke()
                        }
                    } else {
                        // A request is queued only when accountId is non-null, but the dialog is
                        // shown either way, and onCompleteFetch runs at once, before any login
                        // happens.
                        accountId?.let {
                            synchronized(followQueueLock) {
                                requestFollowQueue.add(
                                    FollowQueueData(accountId, WeakReference<Context?>(context))
                                )
                            }
                        }
                        showLoginDialog(context)
                        onCompleteFetch?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Sends queued follows one at a time. The head is peeked rather than removed, saved with
     * followYn true, and removed only in the completion callback, after which the next head is
     * sent. Example: queue [x, y] saves x, removes x, saves y, removes y, then fires and clears
     * the empty listener.
     */
    private fun requestFollowFromQueue() {
        if (requestFollowQueue.isNotEmpty()) {
            requestFollowQueue.peek()?.let {
                fetchUseCase(
                    UseCaseType.Save,
                    it.accountId,
                    it.weakReferenceContext.get(),
                    true
                ) {
                    synchronized(followQueueLock) {
                        requestFollowQueue.remove(it)
                    }
                    if (requestFollowQueue.isEmpty()) {
                        onEmptyRequestFollowListener?.invoke()
                        onEmptyRequestFollowListener = null
                    } else {
                        requestFollowFromQueue()
                    }
                }
            }
        }
    }

    /**
     * The dialog is shown only for a FragmentActivity whose fragment manager is not destroyed. Any
     * other context gets no dialog.
     */
    private fun showLoginDialog(context: Context?) {
        (context as? FragmentActivity)
            ?.let {
                val loginCheckDialog = LoginCheckDialog.newInstance()
                if (!it.supportFragmentManager.isDestroyed) {
                    loginCheckDialog.show(it.supportFragmentManager)
                }
            }
    }

    /**
     * Assigns value directly, which LiveData allows only on the main thread.
     */
    override fun clearHomeTabList() {
        homeTabIdList.clear()
        _followingCodeSetLiveData.value = linkedSetOf()
    }

    /**
     * When logged out or the queue is already empty, the listener runs at once. Otherwise it is
     * stored until requestFollowFromQueue drains the queue, and a later call replaces a stored
     * listener.
     */
    fun onEmptyRequestFollowListener(onEmptyListener: () -> Unit) {
        if (LoginSharedPreference.isLogin(CJmallApplication.instance)) {
            val isEmpty = synchronized(followQueueLock) {
                requestFollowQueue.isEmpty()
            }
            if (isEmpty) {
                onEmptyListener()
            } else {
                onEmptyRequestFollowListener = onEmptyListener
            }
        } else {
            onEmptyListener()
        }
    }

    override fun onDestroy(homeTabId: String) {
    }

    override fun onPause(homeTabId: String) {
    }

    /**
     * Each resume reloads the list. Queued follows are replayed only from the list callback and
     * only when logged in, so they are applied on top of fresh server data.
     */
    override fun onResume(homeTabId: String) {
        fetchUseCase(
            type = UseCaseType.List,
            onCompleteFetch = {
                if (LoginSharedPreference.isLogin(CJmallApplication.instance)) {
                    requestFollowFromQueue()
                }
            }
        )
    }

    /**
     * The set is cleared only when the last registered tab is removed.
     */
    override fun removeHomeTab(homeTabId: String) {
        homeTabIdList.remove(homeTabId)
        if (homeTabIdList.isEmpty()) {
            _followingCodeSetLiveData.value = linkedSetOf()
        }
    }

    /**
     * Registers each tab id once; param is not read.
     */
    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        if (!homeTabIdList.contains(homeTabId)) {
            homeTabIdList.add(homeTabId)
        }
    }

    override fun stop(homeTabId: String) {
    }

    /**
     * Needs a Context, a String account id and a Boolean follow flag in data. If any is missing or
     * of another type, or updateCase is not PURPLE_DOT_FOLLOWING_SAVE, nothing happens.
     */
    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        data ?: return
        val context = data[KEY_CONTEXT] as? Context ?: return
        val accountId = data[KEY_ACCOUNT_ID] as? String ?: return

        val followYn = data[KEY_FOLLOW_YN] as? Boolean
        followYn?.let {
            if (updateCase == ModuleProcessUpdateCase.PURPLE_DOT_FOLLOWING_SAVE) {
                fetchUseCase(
                    UseCaseType.Save,
                    accountId,
                    context,
                    followYn
                )
            }
        }
    }
}
