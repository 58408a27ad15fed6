package kr.co.cyronix.exbus.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import kr.co.cyronix.exbus.data.local.ExBusDatabase;
import kr.co.cyronix.exbus.data.local.dao.RouteDao;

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
public final class DatabaseModule_ProvideRouteDaoFactory implements Factory<RouteDao> {
  private final Provider<ExBusDatabase> databaseProvider;

  public DatabaseModule_ProvideRouteDaoFactory(Provider<ExBusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RouteDao get() {
    return provideRouteDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideRouteDaoFactory create(
      Provider<ExBusDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRouteDaoFactory(databaseProvider);
  }

  public static RouteDao provideRouteDao(ExBusDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRouteDao(database));
  }
}
