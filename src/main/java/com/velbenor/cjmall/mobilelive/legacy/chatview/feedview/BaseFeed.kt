/*
 * Gathers the names of users who did one kind of action and turns them into one feed sentence.
 * Subclasses supply only the action text through getFeedDescription. getFeedCollectionDescription
 * empties the collected names each time it builds a sentence.
 */
package com.velbenor.cjmall.mobilelive.legacy.chatview.feedview

import android.content.Context
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import java.util.ArrayList
import java.util.Collections

abstract class BaseFeed(val context: Context) {
    private val list: MutableList<String?> = Collections.synchronizedList(ArrayList<String?>())

    private fun getUserDescription(): String? {
        if (!CommonUtil.isNullOrZeroSizeForList(list)) {
            // Uses the last collected name and counts the rest: for names a, b and c, user is c
            // and nUser is 2, so the multi-user string is chosen.
            val nUser = list.size - 1
            val user = list[nUser]

            if (list.size > 1) {
                return context.resources.getString(R.string.user_activity_feed_multi_users, user, nUser)
            }
            else {
                return context.resources.getString(R.string.user_activity_feed_single_user, user)
            }
        }

        return null
    }

    fun collectUser(user: String?) {
        list.add(user)
    }

    abstract fun getFeedDescription(): String

    fun getFeedCollectionDescription(): String? {
        val description = getUserDescription()
        val action = getFeedDescription()

        if (description != null && action != null) {
            list.clear()
            return description + " " + action
        }

        return null
    }
}
