/*
 * Supplies PreferencesDataStoreFlowUtil instances by reading an Android Context from a Provider
 * and handing it to the constructor through the static newInstance.
 */
package com.velbenor.cjmall.data.common.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class PreferencesDataStoreFlowUtil_Factory implements Factory<PreferencesDataStoreFlowUtil> {
  private final Provider<Context> contextProvider;

  public PreferencesDataStoreFlowUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataStoreFlowUtil get() {
    // The Context is fetched on each call rather than held by the factory, and every call
    // constructs a new util.
    return newInstance(contextProvider.get());
  }

  public static PreferencesDataStoreFlowUtil_Factory create(Provider<Context> contextProvider) {
    return new PreferencesDataStoreFlowUtil_Factory(contextProvider);
  }

  public static PreferencesDataStoreFlowUtil newInstance(Context context) {
    return new PreferencesDataStoreFlowUtil(context);
  }
}
