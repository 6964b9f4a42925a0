/*
 * Declares two calls a host implements: a stack count and a fragment removal.
 */
package com.velbenor.cjmall.purpledot

interface FragmentStack {

    fun getStackCount(): Int

    fun removeLeastUnusedFragment()
}
