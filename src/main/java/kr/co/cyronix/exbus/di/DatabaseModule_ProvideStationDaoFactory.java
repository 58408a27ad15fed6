package kr.co.cyronix.exbus.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import kr.co.cyronix.exbus.data.local.ExBusDatabase;
import kr.co.cyronix.exbus.data.local.dao.StationDao;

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
public final class DatabaseModule_ProvideStationDaoFactory implements Factory<StationDao> {
  private final Provider<ExBusDatabase> databaseProvider;

  public DatabaseModule_ProvideStationDaoFactory(Provider<ExBusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StationDao get() {
    return provideStationDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideStationDaoFactory create(
      Provider<ExBusDatabase> databaseProvider) {
    return new DatabaseModule_ProvideStationDaoFactory(databaseProvider);
  }

  public static StationDao provideStationDao(ExBusDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideStationDao(database));
  }
}
