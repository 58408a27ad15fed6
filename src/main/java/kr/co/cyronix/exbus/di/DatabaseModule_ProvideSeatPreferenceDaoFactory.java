package kr.co.cyronix.exbus.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import kr.co.cyronix.exbus.data.local.ExBusDatabase;
import kr.co.cyronix.exbus.data.local.dao.SeatPreferenceDao;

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
public final class DatabaseModule_ProvideSeatPreferenceDaoFactory implements Factory<SeatPreferenceDao> {
  private final Provider<ExBusDatabase> databaseProvider;

  public DatabaseModule_ProvideSeatPreferenceDaoFactory(Provider<ExBusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SeatPreferenceDao get() {
    return provideSeatPreferenceDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideSeatPreferenceDaoFactory create(
      Provider<ExBusDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSeatPreferenceDaoFactory(databaseProvider);
  }

  public static SeatPreferenceDao provideSeatPreferenceDao(ExBusDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSeatPreferenceDao(database));
  }
}
