/*
 * Factory for the constant true from ScheduleViewModel_HiltModules.KeyModule.provide, boxed with
 * Boolean.valueOf on each get.
 */
package com.velbenor.cjmall.schedule.fragment;

public final class ScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
    public static ScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ScheduleViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ScheduleViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    /**
     * Holder idiom: the single INSTANCE returned by create is built when this class is first
     * initialised, on the first create call.
     */
    private static final class InstanceHolder {
        private static final ScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
