/*
 * Hilt installs these providers in the singleton component, so each type is built once on first
 * injection and shared afterwards.
 */
package kr.co.cyronix.exbus.data.remote

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * One OkHttpClient and one Gson for the whole app; ApiClient derives its cookie-keeping client
 * from this one.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Nothing is set on the builder, so OkHttp's default timeouts apply and no interceptors or
     * cookie jar are added.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Default Gson, with no type adapters or naming policy registered.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()
}
