/*
 * Callback contract for a notification on each one-second tick.
 */
package com.velbenor.cjmall.purpledot.listener

interface PPDTimeTickListener {
    fun onSecondTick()
}
