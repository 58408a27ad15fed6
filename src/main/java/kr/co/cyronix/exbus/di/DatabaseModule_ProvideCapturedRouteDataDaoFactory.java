package kr.co.cyronix.exbus.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import kr.co.cyronix.exbus.data.local.ExBusDatabase;
import kr.co.cyronix.exbus.data.local.dao.CapturedRouteDataDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideCapturedRouteDataDaoFactory implements Factory<CapturedRouteDataDao> {
  private final Provider<ExBusDatabase> databaseProvider;

  public DatabaseModule_ProvideCapturedRouteDataDaoFactory(
      Provider<ExBusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CapturedRouteDataDao get() {
    return provideCapturedRouteDataDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCapturedRouteDataDaoFactory create(
      Provider<ExBusDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCapturedRouteDataDaoFactory(databaseProvider);
  }

  public static CapturedRouteDataDao provideCapturedRouteDataDao(ExBusDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCapturedRouteDataDao(database));
  }
}
