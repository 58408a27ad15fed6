/*
 * Creates HomeViewModel objects for Dagger from six providers covering settings, routes,
 * reservations, the reservation use case, schedule calculation and alarm scheduling. The
 * constructor only stores the providers. get() resolves all six and forwards them, in constructor
 * order, to newInstance, which invokes the HomeViewModel constructor. The reservation use case
 * arrives through its own provider, so it comes from Dagger's binding for ReservationUseCase and
 * is not assembled here from the repositories this class also receives.
 */
package kr.co.cyronix.exbus.ui.screen.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.cyronix.exbus.data.repository.ReservationRepository;
import kr.co.cyronix.exbus.data.repository.RouteRepository;
import kr.co.cyronix.exbus.data.repository.SettingsRepository;
import kr.co.cyronix.exbus.domain.scheduler.AlarmScheduler;
import kr.co.cyronix.exbus.domain.scheduler.ScheduleCalculator;
import kr.co.cyronix.exbus.domain.usecase.ReservationUseCase;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  /**
   * Each provider is resolved on its own. Whether the use case and this view model share the same
   * repository objects is therefore decided by the bindings of those repository types, not here.
   */
  private final Provider<ReservationUseCase> reservationUseCaseProvider;

  private final Provider<ScheduleCalculator> scheduleCalculatorProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  public HomeViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<ReservationUseCase> reservationUseCaseProvider,
      Provider<ScheduleCalculator> scheduleCalculatorProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.reservationUseCaseProvider = reservationUseCaseProvider;
    this.scheduleCalculatorProvider = scheduleCalculatorProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Resolves the six providers left to right on every call and returns a new HomeViewModel;
    // nothing is cached, so two calls produce two view models.
    return newInstance(settingsRepositoryProvider.get(), routeRepositoryProvider.get(), reservationRepositoryProvider.get(), reservationUseCaseProvider.get(), scheduleCalculatorProvider.get(), alarmSchedulerProvider.get());
  }

  /**
   * Does the same as the public constructor. It lets wiring code obtain the factory without
   * resolving any dependency.
   */
  public static HomeViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<ReservationUseCase> reservationUseCaseProvider,
      Provider<ScheduleCalculator> scheduleCalculatorProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    return new HomeViewModel_Factory(settingsRepositoryProvider, routeRepositoryProvider, reservationRepositoryProvider, reservationUseCaseProvider, scheduleCalculatorProvider, alarmSchedulerProvider);
  }

  /**
   * The argument order mirrors the HomeViewModel constructor exactly. Callers holding already
   * resolved dependencies can use this method directly.
   */
  public static HomeViewModel newInstance(SettingsRepository settingsRepository,
      RouteRepository routeRepository, ReservationRepository reservationRepository,
      ReservationUseCase reservationUseCase, ScheduleCalculator scheduleCalculator,
      AlarmScheduler alarmScheduler) {
    return new HomeViewModel(settingsRepository, routeRepository, reservationRepository, reservationUseCase, scheduleCalculator, alarmScheduler);
  }
}
