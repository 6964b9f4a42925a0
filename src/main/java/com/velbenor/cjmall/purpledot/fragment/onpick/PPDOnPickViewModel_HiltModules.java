/*
 * Groups two nested module classes for PPDOnPickViewModel: BindsModule declares the view model as
 * a ViewModel, and KeyModule supplies a constant true.
 */
package com.velbenor.cjmall.purpledot.fragment.onpick;

import androidx.lifecycle.ViewModel;

public final class PPDOnPickViewModel_HiltModules {
    private PPDOnPickViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Has no body; it only declares that a PPDOnPickViewModel can be offered where a ViewModel
         * is expected.
         */
        public abstract ViewModel binds(PPDOnPickViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
