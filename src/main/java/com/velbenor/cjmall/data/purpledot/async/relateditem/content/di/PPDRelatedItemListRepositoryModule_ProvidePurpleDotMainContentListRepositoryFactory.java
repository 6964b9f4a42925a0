/*
 * Supplies the PPDRelatedItemListRepository binding by delegating to the module's
 * providePurpleDotMainContentListRepository method with a remote data source taken from a
 * provider. get resolves the data source at call time, then hands the module and the data source
 * to the static helper, which rejects a null result.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.content.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.async.relateditem.content.datasource.PPDRelatedItemListRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.repository.PPDRelatedItemListRepository;

public final class PPDRelatedItemListRepositoryModule_ProvidePurpleDotMainContentListRepositoryFactory implements Factory<PPDRelatedItemListRepository> {
  /**
   * The module instance whose method builds the repository; it is stored once and reused on every
   * get call.
   */
  private final PPDRelatedItemListRepositoryModule module;

  private final Provider<PPDRelatedItemListRemoteDataSource> remoteProvider;

  public PPDRelatedItemListRepositoryModule_ProvidePurpleDotMainContentListRepositoryFactory(
      PPDRelatedItemListRepositoryModule module,
      Provider<PPDRelatedItemListRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDRelatedItemListRepository get() {
    return providePurpleDotMainContentListRepository(module, remoteProvider.get());
  }

  public static PPDRelatedItemListRepositoryModule_ProvidePurpleDotMainContentListRepositoryFactory create(
      PPDRelatedItemListRepositoryModule module,
      Provider<PPDRelatedItemListRemoteDataSource> remoteProvider) {
    return new PPDRelatedItemListRepositoryModule_ProvidePurpleDotMainContentListRepositoryFactory(module, remoteProvider);
  }

  public static PPDRelatedItemListRepository providePurpleDotMainContentListRepository(
      PPDRelatedItemListRepositoryModule instance,
      PPDRelatedItemListRemoteDataSource remote) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null repository leaves this binding.
    return Preconditions.checkNotNullFromProvides(instance.providePurpleDotMainContentListRepository(remote));
  }
}
