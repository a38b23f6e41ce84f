/*
 * Dagger module that binds ChatService to a GamingClient for a fixed host, built anew for each
 * injection.
 */
package app.di.module

import chatclient.ChatService
import chatclient.GamingClient
import dagger.Module
import dagger.Provides

@Module
class GamingClientModule {

    @Provides
    fun provideGamingClient(): ChatService = GamingClient("gameserver.example")
}
