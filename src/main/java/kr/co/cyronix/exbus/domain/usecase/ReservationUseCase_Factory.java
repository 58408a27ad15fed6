/*
 * Builds ReservationUseCase instances for Dagger from four providers. The providers are stored
 * once at construction. Each get() call pulls one value from every provider and passes them
 * through newInstance to the ReservationUseCase constructor. Code that already holds the four
 * dependencies can call newInstance directly and skip the providers.
 */
package kr.co.cyronix.exbus.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.cyronix.exbus.data.repository.ReservationRepository;
import kr.co.cyronix.exbus.data.repository.RouteRepository;
import kr.co.cyronix.exbus.data.repository.SettingsRepository;
import kr.co.cyronix.exbus.domain.scheduler.ScheduleCalculator;

public final class ReservationUseCase_Factory implements Factory<ReservationUseCase> {
  /**
   * Providers are kept instead of resolved values, so nothing is fetched until get() runs. Whether
   * each get() sees a shared or a fresh dependency depends on how that type is bound, not on this
   * class.
   */
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ScheduleCalculator> scheduleCalculatorProvider;

  public ReservationUseCase_Factory(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ScheduleCalculator> scheduleCalculatorProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.scheduleCalculatorProvider = scheduleCalculatorProvider;
  }

  @Override
  public ReservationUseCase get() {
    // Java evaluates arguments left to right, so the reservation repository is resolved first and
    // the schedule calculator last. The order must match the newInstance parameters, and each call
    // yields a new ReservationUseCase.
    return newInstance(reservationRepositoryProvider.get(), routeRepositoryProvider.get(), settingsRepositoryProvider.get(), scheduleCalculatorProvider.get());
  }

  /**
   * Static entry point for wiring that does the same as the constructor: it stores the four
   * providers without calling any of them.
   */
  public static ReservationUseCase_Factory create(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ScheduleCalculator> scheduleCalculatorProvider) {
    return new ReservationUseCase_Factory(reservationRepositoryProvider, routeRepositoryProvider, settingsRepositoryProvider, scheduleCalculatorProvider);
  }

  public static ReservationUseCase newInstance(ReservationRepository reservationRepository,
      RouteRepository routeRepository, SettingsRepository settingsRepository,
      ScheduleCalculator scheduleCalculator) {
    return new ReservationUseCase(reservationRepository, routeRepository, settingsRepository, scheduleCalculator);
  }
}
