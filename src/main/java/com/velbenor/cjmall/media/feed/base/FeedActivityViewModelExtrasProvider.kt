package com.velbenor.cjmall.media.feed.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 *
 * feed 화면 - viewModels 생성 시 필요한 코드를 한 번 람다로 감싸서 전달
 *
 */
class FeedActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Uses the caller's producer when given, otherwise the activity's default creation extras.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
