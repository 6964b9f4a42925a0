/*
 * Collects suspend steps through chained add calls and runs them in order in one coroutine on the
 * given scope.
 */
package com.velbenor.cjmall.purpledot.fetcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FetchApiChain(private val coroutineScope: CoroutineScope) {

    private val fetchSteps = mutableListOf<suspend () -> Unit>() // 호출 해야하는 api 리스트

    fun add(useCase: suspend () -> Unit): FetchApiChain {
        fetchSteps.add(useCase)
        return this
    }

    fun execute() {
        coroutineScope.launch {
            for (step in fetchSteps) {
                // Each step is launched on the scope rather than as a child of the outer
                // coroutine, and join holds the loop until it ends; the list is never cleared, so
                // calling execute again reruns every step.
                coroutineScope.launch {
                    step()
                }.join() // 현재 api를 기다리고
            }
        }
    }
}
