package com.velbenor.cjmall.data.common.util;

import P7.d_2;

import U7.a_2;

import android.content.Context;

/**
 * Holds only the Context provider. The Context is fetched when get() is called, not when the
 * factory is built.
 */
public final class PreferencesDataStoreFlowUtil_Factory implements d_2<PreferencesDataStoreFlowUtil> {
  private final a_2<Context> contextProvider;

  public PreferencesDataStoreFlowUtil_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataStoreFlowUtil get() {
    // Every call yields a new PreferencesDataStoreFlowUtil.
    return newInstance(contextProvider.get());
  }

  public static PreferencesDataStoreFlowUtil_Factory create(a_2<Context> contextProvider) {
    return new PreferencesDataStoreFlowUtil_Factory(contextProvider);
  }

  public static PreferencesDataStoreFlowUtil newInstance(Context context) {
    return new PreferencesDataStoreFlowUtil(context);
  }
}
