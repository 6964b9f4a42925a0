package com.velbenor.cjmall.data.purpledot.page.onpick.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.purpledot.page.onpick.datasource.PPDOnPickPageRemoteDataSource;

/**
 * Builds PPDOnPickPageRepositoryImpl directly, bypassing PPDOnPickPageRepositoryModule. Both paths
 * take a PPDOnPickPageRemoteDataSource from a provider.
 */
public final class PPDOnPickPageRepositoryImpl_Factory implements d_2 {
    private final a_2 remoteProvider;

    public PPDOnPickPageRepositoryImpl_Factory(a_2 provider) {
        this.remoteProvider = provider;
    }

    public static PPDOnPickPageRepositoryImpl_Factory create(a_2 provider) {
        return new PPDOnPickPageRepositoryImpl_Factory(provider);
    }

    public static PPDOnPickPageRepositoryImpl newInstance(PPDOnPickPageRemoteDataSource pPDOnPickPageRemoteDataSource) {
        return new PPDOnPickPageRepositoryImpl(pPDOnPickPageRemoteDataSource);
    }

    @Override
    public PPDOnPickPageRepositoryImpl get() {
        // Returns a new repository per call. The provider must yield a
        // PPDOnPickPageRemoteDataSource or the cast fails.
        return newInstance((PPDOnPickPageRemoteDataSource) this.remoteProvider.get());
    }
}
