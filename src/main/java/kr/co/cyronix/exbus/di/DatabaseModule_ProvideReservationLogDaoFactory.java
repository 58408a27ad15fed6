package kr.co.cyronix.exbus.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import kr.co.cyronix.exbus.data.local.ExBusDatabase;
import kr.co.cyronix.exbus.data.local.dao.ReservationLogDao;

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
public final class DatabaseModule_ProvideReservationLogDaoFactory implements Factory<ReservationLogDao> {
  private final Provider<ExBusDatabase> databaseProvider;

  public DatabaseModule_ProvideReservationLogDaoFactory(Provider<ExBusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReservationLogDao get() {
    return provideReservationLogDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideReservationLogDaoFactory create(
      Provider<ExBusDatabase> databaseProvider) {
    return new DatabaseModule_ProvideReservationLogDaoFactory(databaseProvider);
  }

  public static ReservationLogDao provideReservationLogDao(ExBusDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideReservationLogDao(database));
  }
}
