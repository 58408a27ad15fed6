/*
 * Builds ScheduleViewModel for Dagger from five providers: the settings and reservation
 * repositories, the reservation use case, the schedule calculator and the alarm scheduler.
 * Providers are stored at construction and only read in get(), which fetches one value from each
 * and forwards them to newInstance, the one place that calls the constructor. The static create()
 * and newInstance() let generated component code either keep a factory or construct the view model
 * from values it has already resolved.
 */
package kr.co.cyronix.exbus.ui.screen.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.cyronix.exbus.data.repository.ReservationRepository;
import kr.co.cyronix.exbus.data.repository.SettingsRepository;
import kr.co.cyronix.exbus.domain.scheduler.AlarmScheduler;
import kr.co.cyronix.exbus.domain.scheduler.ScheduleCalculator;
import kr.co.cyronix.exbus.domain.usecase.ReservationUseCase;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<ReservationUseCase> reservationUseCaseProvider;

  private final Provider<ScheduleCalculator> scheduleCalculatorProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  /**
   * Storing providers rather than values defers creation of every dependency until a view model is
   * requested.
   */
  public ScheduleViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<ReservationUseCase> reservationUseCaseProvider,
      Provider<ScheduleCalculator> scheduleCalculatorProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.reservationUseCaseProvider = reservationUseCaseProvider;
    this.scheduleCalculatorProvider = scheduleCalculatorProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // Order follows ScheduleViewModel's constructor, settings first; every call builds a new
    // ScheduleViewModel and asks each provider again.
    return newInstance(settingsRepositoryProvider.get(), reservationRepositoryProvider.get(), reservationUseCaseProvider.get(), scheduleCalculatorProvider.get(), alarmSchedulerProvider.get());
  }

  public static ScheduleViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<ReservationUseCase> reservationUseCaseProvider,
      Provider<ScheduleCalculator> scheduleCalculatorProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    return new ScheduleViewModel_Factory(settingsRepositoryProvider, reservationRepositoryProvider, reservationUseCaseProvider, scheduleCalculatorProvider, alarmSchedulerProvider);
  }

  /**
   * All five parameter types differ, so a mismatch with the constructor order fails to compile
   * rather than swapping values.
   */
  public static ScheduleViewModel newInstance(SettingsRepository settingsRepository,
      ReservationRepository reservationRepository, ReservationUseCase reservationUseCase,
      ScheduleCalculator scheduleCalculator, AlarmScheduler alarmScheduler) {
    return new ScheduleViewModel(settingsRepository, reservationRepository, reservationUseCase, scheduleCalculator, alarmScheduler);
  }
}
