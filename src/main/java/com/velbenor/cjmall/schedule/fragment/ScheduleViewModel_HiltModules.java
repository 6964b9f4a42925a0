/*
 * Holds two nested modules for ScheduleViewModel: BindsModule declares it as a ViewModel binding,
 * and KeyModule.provide returns the constant true.
 */
package com.velbenor.cjmall.schedule.fragment;

import androidx.lifecycle.ViewModel;

public final class ScheduleViewModel_HiltModules {
    private ScheduleViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(ScheduleViewModel input);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }
}
