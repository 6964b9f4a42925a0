package com.velbenor.cjmall.schedule.fragment

import com.velbenor.cjmall.schedule.constants.ScheduleConstants.ApiCallType
import com.velbenor.cjmall.schedule.manager.ScheduleRecommendManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each view model state on the fragment's ScheduleMainView.
 */
class UiStateCollector(private val fragment: ScheduleFragment) : FlowCollector<ScheduleViewModel.UiState> {

    override suspend fun emit(value: ScheduleViewModel.UiState) {
        val mainView = fragment.binding?.scheduleMainView ?: return
        val viewModel = fragment.viewModel
        when (value) {
            is ScheduleViewModel.UiState.Loading -> {
                if (value.type == ApiCallType.PAGING) mainView.showContentLoadingView(true) else mainView.showLoadingView(true)
            }

            is ScheduleViewModel.UiState.SuccessMainList -> {
                mainView.showLoadingView(false)
                mainView.showErrorView(false)
                mainView.showContentErrorView(false, value.type)
                mainView.setData(value.dateList, value.pgmList, viewModel.getFilterViewSetData(), fragment, fragment.homeTabId, fragment.landingStack)
                fragment.loadMoreListener.setDataChanged(mainView.schedulePgmListView, true, true)
                fragment.isSetData = true
            }

            is ScheduleViewModel.UiState.SuccessPgmList -> {
                mainView.showContentLoadingView(false)
                mainView.updatePgmList(value.pgmList, value.type, viewModel.getFilterViewSetData())
                fragment.loadMoreListener.setDataChanged(mainView.schedulePgmListView, true, true)
            }

            // 필터/알람 편성 결과 없음: 날짜와 필터는 보이고 리스트 자리에 안내 노출
            is ScheduleViewModel.UiState.FilterError -> {
                mainView.showLoadingView(false)
                mainView.setData(value.dateList, null, viewModel.getFilterViewSetData(), fragment, fragment.homeTabId, fragment.landingStack)
                mainView.showContentErrorView(true, value.type)
            }

            is ScheduleViewModel.UiState.ResponseRecommendList ->
                ScheduleRecommendManager.getInstance(mainView.context).setPgmRecommend(value.recommendEntity)

            is ScheduleViewModel.UiState.Error -> {
                mainView.showLoadingView(false)
                mainView.showContentLoadingView(false)
                if (value.type == ApiCallType.ALL) mainView.showErrorView(true) else mainView.showContentErrorView(true, value.type)
            }
        }
    }
}
