/*
 * Injects MainActivity's updateManager field: injectMembers asks the held provider for an
 * UpdateManager and passes it to the static injectUpdateManager, which assigns the field directly,
 * so that field must be reachable from this package.
 */
package kr.co.cyronix.exbus;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.cyronix.exbus.domain.update.UpdateManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UpdateManager> updateManagerProvider;

  public MainActivity_MembersInjector(Provider<UpdateManager> updateManagerProvider) {
    this.updateManagerProvider = updateManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UpdateManager> updateManagerProvider) {
    return new MainActivity_MembersInjector(updateManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is queried on each injectMembers call, not once when the injector is
    // constructed.
    injectUpdateManager(instance, updateManagerProvider.get());
  }

  public static void injectUpdateManager(MainActivity instance, UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }
}
