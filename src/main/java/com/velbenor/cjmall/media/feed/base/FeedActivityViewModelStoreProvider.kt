package com.velbenor.cjmall.media.feed.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 *
 * feed 화면 - viewModels 생성 시 필요한 코드를 한 번 람다로 감싸서 전달
 *
 */
class FeedActivityViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Resolved on each call rather than at construction.
     */
    override fun invoke() = activity.viewModelStore
}
