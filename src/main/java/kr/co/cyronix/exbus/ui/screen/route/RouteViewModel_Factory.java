/*
 * Builds RouteViewModel for Dagger from six providers: the Android Context, the route and settings
 * repositories, the captured-route DAO, the route data parser and the data harvester. The factory
 * stores the providers when it is constructed. Each get() pulls one value from every provider and
 * hands them to newInstance, which calls the constructor with the same argument order. create()
 * wraps a constructor call so generated code can build the factory, and newInstance lets a
 * component skip the providers when it already holds the values.
 */
package kr.co.cyronix.exbus.ui.screen.route;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.cyronix.exbus.data.local.dao.CapturedRouteDataDao;
import kr.co.cyronix.exbus.data.repository.RouteDataParser;
import kr.co.cyronix.exbus.data.repository.RouteRepository;
import kr.co.cyronix.exbus.data.repository.SettingsRepository;
import kr.co.cyronix.exbus.domain.harvester.DataHarvester;

public final class RouteViewModel_Factory implements Factory<RouteViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CapturedRouteDataDao> capturedRouteDataDaoProvider;

  private final Provider<RouteDataParser> routeDataParserProvider;

  private final Provider<DataHarvester> dataHarvesterProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get() runs, so building the factory
   * creates none of the dependencies.
   */
  public RouteViewModel_Factory(Provider<Context> contextProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CapturedRouteDataDao> capturedRouteDataDaoProvider,
      Provider<RouteDataParser> routeDataParserProvider,
      Provider<DataHarvester> dataHarvesterProvider) {
    this.contextProvider = contextProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.capturedRouteDataDaoProvider = capturedRouteDataDaoProvider;
    this.routeDataParserProvider = routeDataParserProvider;
    this.dataHarvesterProvider = dataHarvesterProvider;
  }

  @Override
  public RouteViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in the order listed; each
    // call returns a new RouteViewModel.
    return newInstance(contextProvider.get(), routeRepositoryProvider.get(), settingsRepositoryProvider.get(), capturedRouteDataDaoProvider.get(), routeDataParserProvider.get(), dataHarvesterProvider.get());
  }

  public static RouteViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CapturedRouteDataDao> capturedRouteDataDaoProvider,
      Provider<RouteDataParser> routeDataParserProvider,
      Provider<DataHarvester> dataHarvesterProvider) {
    return new RouteViewModel_Factory(contextProvider, routeRepositoryProvider, settingsRepositoryProvider, capturedRouteDataDaoProvider, routeDataParserProvider, dataHarvesterProvider);
  }

  /**
   * Parameter order must match the RouteViewModel constructor, since the values pass straight
   * through.
   */
  public static RouteViewModel newInstance(Context context, RouteRepository routeRepository,
      SettingsRepository settingsRepository, CapturedRouteDataDao capturedRouteDataDao,
      RouteDataParser routeDataParser, DataHarvester dataHarvester) {
    return new RouteViewModel(context, routeRepository, settingsRepository, capturedRouteDataDao, routeDataParser, dataHarvester);
  }
}
