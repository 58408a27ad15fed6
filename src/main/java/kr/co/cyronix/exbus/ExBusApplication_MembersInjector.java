/*
 * Performs field injection into ExBusApplication. It holds one Provider per injected field, and
 * injectMembers pulls a value from each provider and assigns it directly into the application's
 * field. The static inject methods each do one of these assignments, so they can also be called
 * one at a time. Because they write the fields directly, those fields must be visible from this
 * package rather than private. create and the constructor are equivalent ways to build the
 * injector.
 */
package kr.co.cyronix.exbus;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.cyronix.exbus.data.repository.ReservationRepository;
import kr.co.cyronix.exbus.data.repository.RouteRepository;
import kr.co.cyronix.exbus.data.repository.RouteSeedLoader;
import kr.co.cyronix.exbus.data.repository.SettingsRepository;
import kr.co.cyronix.exbus.domain.scheduler.AlarmScheduler;

public final class ExBusApplication_MembersInjector implements MembersInjector<ExBusApplication> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<RouteSeedLoader> routeSeedLoaderProvider;

  public ExBusApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<RouteSeedLoader> routeSeedLoaderProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.routeSeedLoaderProvider = routeSeedLoaderProvider;
  }

  public static MembersInjector<ExBusApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<RouteSeedLoader> routeSeedLoaderProvider) {
    return new ExBusApplication_MembersInjector(workerFactoryProvider, settingsRepositoryProvider, routeRepositoryProvider, reservationRepositoryProvider, alarmSchedulerProvider, routeSeedLoaderProvider);
  }

  @Override
  public void injectMembers(ExBusApplication instance) {
    // Values are fetched at injection time in a fixed order: worker factory, settings, routes,
    // reservations, alarm scheduler, then seed loader. Each provider's get() runs once per
    // injectMembers call, so an unscoped binding yields a fresh object on each injection.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectRouteRepository(instance, routeRepositoryProvider.get());
    injectReservationRepository(instance, reservationRepositoryProvider.get());
    injectAlarmScheduler(instance, alarmSchedulerProvider.get());
    injectRouteSeedLoader(instance, routeSeedLoaderProvider.get());
  }

  public static void injectWorkerFactory(ExBusApplication instance,
      HiltWorkerFactory workerFactory) {
    // Plain assignment; calling this again replaces the earlier value.
    instance.workerFactory = workerFactory;
  }

  public static void injectSettingsRepository(ExBusApplication instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectRouteRepository(ExBusApplication instance,
      RouteRepository routeRepository) {
    instance.routeRepository = routeRepository;
  }

  public static void injectReservationRepository(ExBusApplication instance,
      ReservationRepository reservationRepository) {
    instance.reservationRepository = reservationRepository;
  }

  public static void injectAlarmScheduler(ExBusApplication instance, AlarmScheduler alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }

  public static void injectRouteSeedLoader(ExBusApplication instance,
      RouteSeedLoader routeSeedLoader) {
    instance.routeSeedLoader = routeSeedLoader;
  }
}
