/*
 * Lifecycle callbacks a host forwards to a view: resume, pause, stop, destroy.
 */
package com.velbenor.cjmall.module.view.interfaces

interface ViewLifecycleInterface {

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()
}
