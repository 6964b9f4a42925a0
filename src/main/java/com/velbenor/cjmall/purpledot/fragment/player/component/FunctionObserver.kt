/*
 * Lets a plain lambda act as a LiveData Observer. A new wrapper around the same function compares
 * equal to one already registered.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * adapts a function to Observer; equality and hash code follow the wrapped function.
 */
internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // The match also accepts other Observer and FunctionAdapter types with an equal delegate,
        // not only this class.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: T) {
        function(t)
    }
}
