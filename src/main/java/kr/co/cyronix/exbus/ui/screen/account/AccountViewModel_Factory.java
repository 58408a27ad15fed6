/*
 * Supplies AccountViewModel objects. The three providers given at construction are held
 * unresolved. Each get() reads the settings repository, API client and update manager from them in
 * that order and hands them to newInstance, which calls the view-model constructor.
 */
package kr.co.cyronix.exbus.ui.screen.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.cyronix.exbus.data.remote.ApiClient;
import kr.co.cyronix.exbus.data.repository.SettingsRepository;
import kr.co.cyronix.exbus.domain.update.UpdateManager;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  public AccountViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<UpdateManager> updateManagerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.updateManagerProvider = updateManagerProvider;
  }

  @Override
  public AccountViewModel get() {
    // Nothing is cached here, so every call constructs a new AccountViewModel and resolves all
    // three providers again.
    return newInstance(settingsRepositoryProvider.get(), apiClientProvider.get(), updateManagerProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<UpdateManager> updateManagerProvider) {
    return new AccountViewModel_Factory(settingsRepositoryProvider, apiClientProvider, updateManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through providers.
   */
  public static AccountViewModel newInstance(SettingsRepository settingsRepository,
      ApiClient apiClient, UpdateManager updateManager) {
    return new AccountViewModel(settingsRepository, apiClient, updateManager);
  }
}
