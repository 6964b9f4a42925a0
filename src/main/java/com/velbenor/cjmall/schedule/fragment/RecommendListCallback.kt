/*
 * Turns a recommendation API result into a ResponseRecommendList state on the view model. A
 * success publishes the returned entity. A failure publishes a fresh entity whose apiStatus is
 * FAIL, so observers get the same state type either way and must check apiStatus. Both branches
 * publish only while viewModel.context is non-null; otherwise the result is dropped.
 */
package com.velbenor.cjmall.schedule.fragment

import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.RequestApiStatus
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.SchedulePgmRecommendEntity
import result.ApiResult

class RecommendListCallback(
    val viewModel: ScheduleViewModel
) : (ApiResult<SchedulePgmRecommendEntity>) -> Unit {

    override fun invoke(result: ApiResult<SchedulePgmRecommendEntity>) {
        when (result) {
            is ApiResult.Success -> {
                viewModel.context?.let {
                    viewModel.setUiState(
                        ScheduleViewModel.UiState.ResponseRecommendList(result.value)
                    )
                }
            }
            is ApiResult.Failure -> {
                viewModel.context?.let {
                    viewModel.setUiState(
                        ScheduleViewModel.UiState.ResponseRecommendList(SchedulePgmRecommendEntity().apply {
                            apiStatus = RequestApiStatus.FAIL
                        })
                    )
                }
            }

            else -> Unit
        }
    }
}
