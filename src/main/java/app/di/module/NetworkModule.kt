/*
 * Dagger module that wires storage and the HTTP stack. A preference-backed key-value store feeds
 * the loaded game settings. The user session feeds an OkHttp client, which Retrofit uses to build
 * the NetworkServices API. The singletons are created once per component, while the word finder is
 * built for each injection.
 */
package app.di.module

import android.app.Application
import app.billing.flow.WordFinder
import app.network.NetworkServices
import app.session.UserSession
import app.storage.GameSettings
import app.storage.KeyValueStore
import app.storage.PreferenceStorage
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class NetworkModule {

    /**
     * Seconds, applied to the call, connect and read timeouts; the write timeout keeps OkHttp's
     * default.
     */
    val timeout = 30

    @Singleton
    @Provides
    fun loadCache(storage: KeyValueStore): GameSettings = GameSettings(storage).load(false)

    @Singleton
    @Provides
    fun provideKeyValueStore(application: Application): KeyValueStore = PreferenceStorage(application)

    @Provides
    fun provideWordFinder(application: Application): WordFinder = WordFinder(application)

    @Singleton
    @Provides
    fun provideHttpClient(userSession: UserSession): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.callTimeout(timeout.toLong(), TimeUnit.SECONDS)
        builder.connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(timeout.toLong(), TimeUnit.SECONDS)

        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        // BASIC logs only the request and response lines, not headers or bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        // Application interceptors run in the order they are added, so the logger sees each
        // request before AuthInterceptor adds its header.
        builder.addInterceptor(loggingInterceptor)
        builder.addInterceptor(AuthInterceptor(userSession))
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        val gson = Gson()
        // Retrofit requires the base URL to end in a slash, and each NetworkServices path is
        // resolved under it.
        return Retrofit.Builder()
            .baseUrl("http://gameserver.example/words/api/service/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }


    @Singleton
    @Provides
    fun provideNetworkServices(retrofit: Retrofit): NetworkServices {
        return retrofit.create(NetworkServices::class.java)
    }

}
