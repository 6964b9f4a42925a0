/*
 * Lifecycle hooks for modules; every method has an empty default implementation.
 */
package com.velbenor.cjmall.module.common

interface ModuleLifeCycleCallBack {

    fun onResume(isReturnFromBackground: Boolean) {}

    fun onPause() {}

    fun onPageResume() {}
}
