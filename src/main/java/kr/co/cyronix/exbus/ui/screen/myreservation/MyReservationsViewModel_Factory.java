/*
 * Builds MyReservationsViewModel instances for Dagger. The two repository providers are kept from
 * construction, and each get() asks both for a value and passes them to newInstance, which calls
 * the constructor. create() and newInstance() are static entry points, so a component can either
 * hold a factory or build the view model directly from values it already has.
 */
package kr.co.cyronix.exbus.ui.screen.myreservation;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.cyronix.exbus.data.repository.ReservationRepository;
import kr.co.cyronix.exbus.data.repository.SettingsRepository;

public final class MyReservationsViewModel_Factory implements Factory<MyReservationsViewModel> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public MyReservationsViewModel_Factory(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public MyReservationsViewModel get() {
    // Providers are asked in constructor parameter order, reservations first, and every call
    // builds a new view model.
    return newInstance(reservationRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static MyReservationsViewModel_Factory create(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new MyReservationsViewModel_Factory(reservationRepositoryProvider, settingsRepositoryProvider);
  }

  public static MyReservationsViewModel newInstance(ReservationRepository reservationRepository,
      SettingsRepository settingsRepository) {
    return new MyReservationsViewModel(reservationRepository, settingsRepository);
  }
}
