/*
 * Wraps KeyModule.provide in a Dagger Factory. create returns one shared instance, and get boxes
 * the constant boolean on every call, so the result never varies.
 */
package com.velbenor.cjmall.purpledot.fragment.onpick;

import dagger.internal.Factory;

public final class PPDOnPickViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static PPDOnPickViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return PPDOnPickViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PPDOnPickViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: INSTANCE is built lazily and thread-safely by class initialization the first
     * time create reads it.
     */
    private static final class InstanceHolder {
        private static final PPDOnPickViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PPDOnPickViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
