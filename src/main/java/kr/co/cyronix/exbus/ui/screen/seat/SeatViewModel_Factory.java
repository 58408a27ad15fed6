/*
 * Builds SeatViewModel objects for Dagger: each get() call resolves one SettingsRepository,
 * ReservationRepository and RouteRepository from the stored providers and hands them to the view
 * model's constructor. create only wraps the three providers, and newInstance builds directly from
 * dependencies that are already resolved.
 */
package kr.co.cyronix.exbus.ui.screen.seat;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.cyronix.exbus.data.repository.ReservationRepository;
import kr.co.cyronix.exbus.data.repository.RouteRepository;
import kr.co.cyronix.exbus.data.repository.SettingsRepository;

public final class SeatViewModel_Factory implements Factory<SeatViewModel> {
  /**
   * Providers are stored rather than instances, so each get() asks them again; whether
   * repositories are shared depends on how each provider is scoped.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  public SeatViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  @Override
  public SeatViewModel get() {
    // Arguments are resolved in constructor parameter order: settings, reservation, then route.
    return newInstance(settingsRepositoryProvider.get(), reservationRepositoryProvider.get(), routeRepositoryProvider.get());
  }

  public static SeatViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    return new SeatViewModel_Factory(settingsRepositoryProvider, reservationRepositoryProvider, routeRepositoryProvider);
  }

  /**
   * Lets callers build the view model without any providers.
   */
  public static SeatViewModel newInstance(SettingsRepository settingsRepository,
      ReservationRepository reservationRepository, RouteRepository routeRepository) {
    return new SeatViewModel(settingsRepository, reservationRepository, routeRepository);
  }
}
