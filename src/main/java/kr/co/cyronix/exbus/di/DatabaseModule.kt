/*
 * Hilt module that builds a single Room database file, "exbus_database", in the app-wide singleton
 * component and exposes its DAOs for injection. provideDatabase runs once per component because of
 * @Singleton and uses the application context, so the database is not tied to a single screen.
 * Each DAO provider receives that shared instance and returns its accessor, so all injected DAOs
 * work against the same database.
 */
package kr.co.cyronix.exbus.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.co.cyronix.exbus.data.local.ExBusDatabase
import kr.co.cyronix.exbus.data.local.dao.CapturedRouteDataDao
import kr.co.cyronix.exbus.data.local.dao.ReservationLogDao
import kr.co.cyronix.exbus.data.local.dao.RouteDao
import kr.co.cyronix.exbus.data.local.dao.SeatPreferenceDao
import kr.co.cyronix.exbus.data.local.dao.StationDao
import kr.co.cyronix.exbus.data.local.dao.UserSettingsDao

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    
    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context
    ): ExBusDatabase {
        // Room applies the listed migrations in sequence for upgrades between versions 1 and 5.
        // For any upgrade path they do not cover, fallbackToDestructiveMigration makes Room drop
        // and recreate the tables, which discards stored data.
        return Room.databaseBuilder(
            context,
            ExBusDatabase::class.java,
            "exbus_database"
        )
        .addMigrations(
            ExBusDatabase.MIGRATION_1_2,
            ExBusDatabase.MIGRATION_2_3,
            ExBusDatabase.MIGRATION_3_4,
            ExBusDatabase.MIGRATION_4_5
        )
        .fallbackToDestructiveMigration()
        .build()
    }
    
    /**
     * The DAO providers have no scope, but they all read from the singleton database.
     */
    @Provides
    fun provideRouteDao(database: ExBusDatabase): RouteDao {
        return database.routeDao()
    }
    
    @Provides
    fun provideStationDao(database: ExBusDatabase): StationDao {
        return database.stationDao()
    }
    
    @Provides
    fun provideSeatPreferenceDao(database: ExBusDatabase): SeatPreferenceDao {
        return database.seatPreferenceDao()
    }
    
    @Provides
    fun provideReservationLogDao(database: ExBusDatabase): ReservationLogDao {
        return database.reservationLogDao()
    }
    
    @Provides
    fun provideUserSettingsDao(database: ExBusDatabase): UserSettingsDao {
        return database.userSettingsDao()
    }
    
    @Provides
    fun provideCapturedRouteDataDao(database: ExBusDatabase): CapturedRouteDataDao {
        return database.capturedRouteDataDao()
    }
}
