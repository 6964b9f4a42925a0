/*
 * Dagger factory that builds a ScheduleViewModel from five use-case providers. get asks each
 * provider for one instance in the order date, filter, pgm, other, recommend, casts it to its
 * use-case type and hands all five to newInstance, which calls the constructor directly. create
 * only wraps the providers in a new factory and requests nothing from them.
 */
package com.velbenor.cjmall.schedule.fragment;

import javax.inject.Provider;

import com.velbenor.cjmall.domain.tab.component.schedule.date.usecase.ScheduleDateListUseCase;
import com.velbenor.cjmall.domain.tab.component.schedule.filter.usecase.ScheduleFilterListUseCase;
import com.velbenor.cjmall.domain.tab.component.schedule.other.usecase.ScheduleOtherListUseCase;
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.usecase.SchedulePgmListUseCase;
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.usecase.ScheduleRecommendUseCase;

public final class ScheduleViewModel_Factory implements dagger.internal.Factory {
    /**
     * Raw providers kept in constructor order; their results are cast in get, so a provider of the
     * wrong type fails there with ClassCastException rather than at construction.
     */
    private final Provider scheduleDateListUseCaseProvider;

    private final Provider scheduleFilterListUseCaseProvider;

    private final Provider schedulePgmListUseCaseProvider;

    private final Provider scheduleOtherListUseCaseProvider;

    private final Provider scheduleRecommendUseCaseProvider;

    public ScheduleViewModel_Factory(Provider scheduleDateListUseCaseProvider2, Provider scheduleFilterListUseCaseProvider2, Provider schedulePgmListUseCaseProvider2, Provider scheduleOtherListUseCaseProvider2, Provider scheduleRecommendUseCaseProvider2) {
        this.scheduleDateListUseCaseProvider = scheduleDateListUseCaseProvider2;
        this.scheduleFilterListUseCaseProvider = scheduleFilterListUseCaseProvider2;
        this.schedulePgmListUseCaseProvider = schedulePgmListUseCaseProvider2;
        this.scheduleOtherListUseCaseProvider = scheduleOtherListUseCaseProvider2;
        this.scheduleRecommendUseCaseProvider = scheduleRecommendUseCaseProvider2;
    }

    /**
     * Each call returns a new factory over the given providers.
     */
    public static ScheduleViewModel_Factory create(Provider scheduleDateListUseCaseProvider2, Provider scheduleFilterListUseCaseProvider2, Provider schedulePgmListUseCaseProvider2, Provider scheduleOtherListUseCaseProvider2, Provider scheduleRecommendUseCaseProvider2) {
        return new ScheduleViewModel_Factory(scheduleDateListUseCaseProvider2, scheduleFilterListUseCaseProvider2, schedulePgmListUseCaseProvider2, scheduleOtherListUseCaseProvider2, scheduleRecommendUseCaseProvider2);
    }

    /**
     * Builds the view model from ready instances without touching any provider.
     */
    public static ScheduleViewModel newInstance(ScheduleDateListUseCase scheduleDateListUseCase, ScheduleFilterListUseCase scheduleFilterListUseCase, SchedulePgmListUseCase schedulePgmListUseCase, ScheduleOtherListUseCase scheduleOtherListUseCase, ScheduleRecommendUseCase scheduleRecommendUseCase) {
        return new ScheduleViewModel(scheduleDateListUseCase, scheduleFilterListUseCase, schedulePgmListUseCase, scheduleOtherListUseCase, scheduleRecommendUseCase);
    }

    @Override
    public ScheduleViewModel get() {
        return newInstance((ScheduleDateListUseCase)this.scheduleDateListUseCaseProvider.get(), (ScheduleFilterListUseCase)this.scheduleFilterListUseCaseProvider.get(), (SchedulePgmListUseCase)this.schedulePgmListUseCaseProvider.get(), (ScheduleOtherListUseCase)this.scheduleOtherListUseCaseProvider.get(), (ScheduleRecommendUseCase)this.scheduleRecommendUseCaseProvider.get());
    }
}
