/*
 * Lifecycle and update contract a home tab uses to drive a module process, with tabs identified by
 * homeTabId.
 */
package com.velbenor.cjmall.module.manager

/**
 * 모듈 프로세스 공통 인터페이스.
 */
interface ModuleProcess {
    fun clearHomeTabList()
    fun onPause(homeTabId: String)
    fun onResume(homeTabId: String)
    fun onDestroy(homeTabId: String)
    fun removeHomeTab(homeTabId: String)
    fun start(homeTabId: String, param: HashMap<String, Any>)
    fun stop(homeTabId: String)
    fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>? = null)
}
