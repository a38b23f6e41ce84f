package app.di.module

import android.app.Application
import app.billing.flow.WordFinder
import app.network.NetworkServices
import app.session.UserSession
import app.storage.GameSettings
import app.storage.KeyValueStore
import app.storage.PreferenceStorage
import d.e.d.p
import dagger.Module
import dagger.Provides
import j.B
import j.x
import m.F
import m.J
import m.K
import m.O
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class NetworkModule {

    val timeout = 30

    @Singleton
    @Provides
    fun loadCache(storage: KeyValueStore): GameSettings = GameSettings(storage).load(false)

    @Singleton
    @Provides
    fun provideKeyValueStore(application: Application): KeyValueStore = PreferenceStorage(application)

    @Provides
    fun provideSettingsStore(application: Application): WordFinder = WordFinder(application)

    @Singleton
    @Provides
    fun provideHttpClient(userSession: UserSession): B {
        val builder: B.a_2 = B.a_2(B(B.a_2()))
        builder.x = j.a.c_2.a("timeout", timeout.toLong(), TimeUnit.SECONDS)
        builder.y = j.a.c_2.a("timeout", timeout.toLong(), TimeUnit.SECONDS)
        builder.z = j.a.c_2.a("timeout", timeout.toLong(), TimeUnit.SECONDS)

        val loggingInterceptor: j.b.a_2 = j.b.a_2(HttpLogger())
        loggingInterceptor.b = j.b.a_2.a_3.BASIC
        builder.c.add(loggingInterceptor)
        builder.c.add(AuthInterceptor(userSession))
        return B(builder)
    }

    @Provides
    @Singleton
    fun provideRetrofit(client: B): K {

        val platform = F.a
        val converterFactories = ArrayList<Any>()
        val callAdapterFactories = ArrayList<Any>()
        O.a("http://gameserver.example/words/api/service/", "baseUrl == null")
        val baseUrl = x.b.b("http://gameserver.example/words/api/service/")
        O.a(baseUrl, "baseUrl == null")
        val pathSegments = baseUrl.i
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        O.a(client, "client == null")
        O.a(client, "factory == null")
        val gson: p = p()
        val converterFactory = m.b.a.a_2(gson)
        O.a(converterFactory, "factory == null")
        converterFactories.add(converterFactory)
        val callAdapterFactory = m.a.a.g_2(null, false)
        O.a(callAdapterFactory, "factory == null")
        callAdapterFactories.add(callAdapterFactory)
        if (baseUrl == null) {
            throw IllegalStateException("Base URL required.")
        }
        val callFactory: B = client ?: B()
        val callbackExecutor = platform.a()
        val adapterFactories = ArrayList<Any>(callAdapterFactories)
        adapterFactories.addAll(platform.a(callbackExecutor))
        val converterCount = converterFactories.size + 1
        val allConverters = ArrayList<Any>(platform.c() + converterCount)
        // built-in converters come first, then the added ones, then the platform defaults
        allConverters.add(m.a_2())
        allConverters.addAll(converterFactories)
        allConverters.addAll(platform.b())
        val converters = Collections.unmodifiableList(allConverters)
        val adapters = Collections.unmodifiableList(adapterFactories)
        return K(callFactory, baseUrl, converters as List<Nothing>, adapters as List<Nothing>, callbackExecutor, false)
    }


    @Singleton
    @Provides
    fun provideNetworkServices(retrofit: K): NetworkServices {
        val service = NetworkServices::class.java
        O.a(service)
        if (retrofit.f) {
            val platform = F.a
            for (method in service.declaredMethods) {
                if (!platform.a(method) && !Modifier.isStatic(method.modifiers)) {
                    retrofit.a(method)
                }
            }
        }
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service), J(retrofit, service)) as NetworkServices
    }

}
