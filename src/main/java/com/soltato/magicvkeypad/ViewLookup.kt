/*
 * Resolves resources and views by name at run time. Each name becomes an integer id through the
 * context's resources, and views are then searched by that id.
 */
package com.soltato.magicvkeypad

import android.app.Activity
import android.content.Context
import android.view.View

internal object ViewLookup {
    fun getDrawableId(context: Context, name: String) = findResourceId(context, name, "drawable")
    fun getViewId(context: Context, name: String) = findResourceId(context, name, "id")
    fun getColorId(context: Context, name: String) = findResourceId(context, name, "color")

    private fun findResourceId(context: Context, name: String, type: String): Int {
        // getIdentifier returns 0 for a name that is unknown in this package, and a view lookup
        // with id 0 finds nothing.
        return context.resources.getIdentifier(name, type, context.packageName)
    }

    // Searches the parent first; if nothing is found there, falls back to the hosting activity.
    fun findView(context: Context, name: String, parent: View? = null): Any? {
        // The fallback casts the context to Activity, so any other kind of context makes this
        // throw when the parent lookup fails.
        return parent?.findViewById<View>(getViewId(context, name))
            ?: (context as Activity).findViewById<View>(getViewId(context, name))
    }
}
