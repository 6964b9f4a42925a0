/*
 * Creates a full-screen container over an activity's window decor, inset by the status and
 * navigation bar heights, and routes every add and remove request through a handler on the main
 * looper. Each add sets a flag that stays set until a runnable posted on the new child runs. Any
 * add or remove that arrives in the meantime is re-sent after 60 ms, so children are attached one
 * at a time. The handler holds the container only weakly, so requests that arrive after it is gone
 * do nothing.
 */
package com.ralnomex.ecomm.common.debug.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

internal class DraggableHoverViewHelper(activity: Activity) {
    private val childrenHandler: ChildrenHandler

    init {
        val viewGroup = DraggableHoverViewContainer(activity)
        childrenHandler = ChildrenHandler(viewGroup)
        val decorView = activity.window.decorView
        // The container is attached only when the decor view is a ViewGroup, but requests are
        // still sent to it even when it is not attached.
        if (decorView is ViewGroup) {
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                // The top and bottom margins keep the container clear of the status bar and the
                // navigation bar, so children never sit under either one.
                topMargin = activity.statusBarHeight
                bottomMargin = activity.softButtonsBarHeight
            }
            decorView.addView(viewGroup, layoutParams)
        }
    }

    private val Context?.softButtonsBarHeight: Int
        get() {
            this ?: return 0
            val resources = resources
            // The platform dimension is looked up by name. An identifier of 0 means it was not
            // found and gives a height of 0, and a null context also gives 0.
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                0
            }
        }

    private val Context?.statusBarHeight: Int
        get() {
            this ?: return 0
            val resources = resources
            // This works like the navigation bar lookup: a missing resource or a null context
            // gives a margin of 0.
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                0
            }
        }

    fun addView(view: View) {
        // Default wrap-content params are set only when the view has none, so params the caller
        // supplied are kept.
        if (view.layoutParams == null) {
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The view travels as the message's obj and is attached later on the main looper, even
        // when this is called from the main thread.
        val message = childrenHandler.obtainMessage(ChildrenHandler.ADD, view)
        childrenHandler.sendMessage(message)
    }

    fun removeViewById(id: Int) {
        val message = childrenHandler.obtainMessage(ChildrenHandler.REMOVE, id)
        childrenHandler.sendMessage(message)
    }

    class ChildrenHandler(
        container: DraggableHoverViewContainer
    ) : Handler(Looper.getMainLooper()) {

        private val containerRef = WeakReference(container)
        /**
         * This is true from the moment a child is added until the runnable posted on that child
         * runs. While it is true, both ADD and REMOVE are deferred.
         */
        private var isAdding = false

        init {
            container.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View?, child: View?) {
                    // Clearing the flag inside a runnable posted on the child keeps it set until a
                    // later pass of the main loop, not just until addView returns.
                    child?.post {
                        isAdding = false
                    }
                }

                override fun onChildViewRemoved(parent: View?, child: View?) = Unit
            })
        }

        // While a previous add is still pending, messages are re-queued after a short delay.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                ADD -> {
                    if (isAdding) {
                        // The looper recycles the incoming message after dispatch, so a copy is
                        // re-sent. For example, with two quick adds the first attaches, and the
                        // second keeps coming back every 60 ms until the flag clears.
                        val clonedMsg = Message.obtain()
                        clonedMsg.copyFrom(msg)
                        sendMessageDelayed(clonedMsg, 60L)
                    } else {
                        containerRef.get()?.let {
                            // The flag is set before addView because onChildViewAdded fires inside
                            // that call.
                            isAdding = true
                            it.addView(msg.obj as View)
                        }
                    }
                }

                REMOVE -> {
                    if (isAdding) {
                        val clonedMsg = Message.obtain()
                        clonedMsg.copyFrom(msg)
                        sendMessageDelayed(clonedMsg, 60L)
                    } else {
                        // Here obj must be an Int id. The removal waits behind any pending add, so
                        // an add and a remove of the same view happen in order.
                        containerRef.get()?.removeViewById(msg.obj as Int)
                    }
                }
            }
        }

        companion object {
            const val ADD: Int = 0
            const val REMOVE: Int = 1
        }
    }
}
