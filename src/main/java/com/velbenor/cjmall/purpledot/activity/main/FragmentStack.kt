/*
 * Declares the contract for trimming and counting a fragment stack.
 */
package com.velbenor.cjmall.purpledot.activity.main

interface FragmentStack {
    fun removeLeastUnusedFragment()
    fun getStackCount() :  Int
}
