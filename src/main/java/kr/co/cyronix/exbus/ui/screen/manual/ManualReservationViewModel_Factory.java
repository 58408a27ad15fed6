/*
 * Builds ManualReservationViewModel objects from five providers: the route and reservation
 * repositories, settings, the API client and the push manager. Construction only stores the
 * providers. Each get() resolves them in that order and passes them to newInstance, which calls
 * the view-model constructor with the same argument order.
 */
package kr.co.cyronix.exbus.ui.screen.manual;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.cyronix.exbus.data.remote.ApiClient;
import kr.co.cyronix.exbus.data.repository.ReservationRepository;
import kr.co.cyronix.exbus.data.repository.RouteRepository;
import kr.co.cyronix.exbus.data.repository.SettingsRepository;
import kr.co.cyronix.exbus.domain.push.PushManager;

public final class ManualReservationViewModel_Factory implements Factory<ManualReservationViewModel> {
  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ApiClient> apiClientProvider;

  /**
   * Held as an unresolved provider like the others, so a push manager is fetched only when a view
   * model is built.
   */
  private final Provider<PushManager> pushManagerProvider;

  public ManualReservationViewModel_Factory(Provider<RouteRepository> routeRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<PushManager> pushManagerProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public ManualReservationViewModel get() {
    // Every call builds a new view model, and the argument order matches newInstance. Each
    // parameter type is distinct, so a swapped argument fails to compile instead of silently
    // wiring the wrong dependency.
    return newInstance(routeRepositoryProvider.get(), reservationRepositoryProvider.get(), settingsRepositoryProvider.get(), apiClientProvider.get(), pushManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor for wiring; no provider is called here.
   */
  public static ManualReservationViewModel_Factory create(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<PushManager> pushManagerProvider) {
    return new ManualReservationViewModel_Factory(routeRepositoryProvider, reservationRepositoryProvider, settingsRepositoryProvider, apiClientProvider, pushManagerProvider);
  }

  /**
   * Direct path for callers that already hold all five dependencies.
   */
  public static ManualReservationViewModel newInstance(RouteRepository routeRepository,
      ReservationRepository reservationRepository, SettingsRepository settingsRepository,
      ApiClient apiClient, PushManager pushManager) {
    return new ManualReservationViewModel(routeRepository, reservationRepository, settingsRepository, apiClient, pushManager);
  }
}
