/*
 * Constructs PPDOnPickPageRepositoryImpl directly through its constructor for Dagger, resolving
 * the on-pick remote data source from the held provider on each get().
 */
package com.velbenor.cjmall.data.purpledot.page.onpick.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.page.onpick.datasource.PPDOnPickPageRemoteDataSource;

public final class PPDOnPickPageRepositoryImpl_Factory implements Factory {
    private final Provider remoteProvider;

    public PPDOnPickPageRepositoryImpl_Factory(Provider provider) {
        this.remoteProvider = provider;
    }

    public static PPDOnPickPageRepositoryImpl_Factory create(Provider provider) {
        return new PPDOnPickPageRepositoryImpl_Factory(provider);
    }

    /**
     * Static entry point that skips the provider when a data source is already at hand; get()
     * delegates here after resolving one.
     */
    public static PPDOnPickPageRepositoryImpl newInstance(PPDOnPickPageRemoteDataSource pPDOnPickPageRemoteDataSource) {
        return new PPDOnPickPageRepositoryImpl(pPDOnPickPageRemoteDataSource);
    }

    @Override
    public PPDOnPickPageRepositoryImpl get() {
        return newInstance((PPDOnPickPageRemoteDataSource) this.remoteProvider.get());
    }
}
