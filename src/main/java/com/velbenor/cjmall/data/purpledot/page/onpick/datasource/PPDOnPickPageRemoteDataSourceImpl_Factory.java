/*
 * Creates PPDOnPickPageRemoteDataSourceImpl objects for Dagger from a DataStore, which is fetched
 * from the held provider only when get() runs and then passed to the implementation's constructor.
 */
package com.velbenor.cjmall.data.purpledot.page.onpick.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;

public final class PPDOnPickPageRemoteDataSourceImpl_Factory implements Factory {
    private final Provider dataStoreProvider;

    public PPDOnPickPageRemoteDataSourceImpl_Factory(Provider provider) {
        this.dataStoreProvider = provider;
    }

    public static PPDOnPickPageRemoteDataSourceImpl_Factory create(Provider provider) {
        return new PPDOnPickPageRemoteDataSourceImpl_Factory(provider);
    }

    public static PPDOnPickPageRemoteDataSourceImpl newInstance(DataStore dataStore) {
        return new PPDOnPickPageRemoteDataSourceImpl(dataStore);
    }

    @Override
    public PPDOnPickPageRemoteDataSourceImpl get() {
        // Casting is needed since the raw Provider returns Object; a provider yielding another
        // type would fail here with ClassCastException.
        return newInstance((DataStore) this.dataStoreProvider.get());
    }
}
