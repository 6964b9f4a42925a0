/*
 * Holds the application context and lifecycle observer that AdInitializer sets. From the context
 * it derives the package name, metadata, version name, permission checks and receiver info. Every
 * member reads a lateinit property, so using any of them before initialization throws.
 */
package com.kakao.ad.core

import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import com.kakao.ad.tracker.AppLifecycleObserver
import com.kakao.ad.tracker.Disposable

object AppContext {

    lateinit var context: Context
    lateinit var appLifecycleObserver: AppLifecycleObserver

    val packageName: String
        get() = context.packageName

    val metaData: Bundle?
        get() = try {
            // Uses the cached applicationInfo first. If that has no metadata bundle, it asks
            // PackageManager again with GET_META_DATA; any exception yields null.
            context.applicationInfo.metaData ?: run {
                context.packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                ).metaData
            }
        } catch (e: Exception) {
            null
        }

    val versionName: String?
        get() = try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName
        } catch (e: Exception) {
            null
        }

    /**
     * Checks whether the permission is held by the calling process or by this app itself.
     */
    fun hasPermission(permission: String): Boolean = context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    fun getReceiverInfo(receiverName: String, flag: Int): ActivityInfo? {
        return try {
            // The receiver is looked up inside this app's own package. A missing component or
            // other failure returns null rather than throwing.
            val componentName = ComponentName(packageName, receiverName)
            context.packageManager.getReceiverInfo(componentName, flag)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Forwards to the lifecycle observer and returns its Disposable.
     */
    fun subscribe(onNext: (Disposable, Boolean) -> Unit): Disposable {
        return appLifecycleObserver.subscribe(onNext)
    }
}
