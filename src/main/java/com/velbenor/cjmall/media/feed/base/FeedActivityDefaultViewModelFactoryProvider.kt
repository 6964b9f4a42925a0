package com.velbenor.cjmall.media.feed.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 *
 * feed 화면 - viewModels 생성 시 필요한 코드를 한 번 람다로 감싸서 전달
 *
 */
class FeedActivityDefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Read on each call, so the factory is taken when the ViewModel is created.
     */
    override fun invoke() =
        activity.defaultViewModelProviderFactory
}
