/*
 * Dagger module that builds JoinRoomUseCase from the user session and the chat service, and keeps
 * one instance per component as a singleton.
 */
package app.di.module

import app.session.UserSession
import app.usecase.chat.JoinRoomUseCase
import chatclient.ChatService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class GamingModule {

    @Provides
    @Singleton
    fun provideGamingRepository(
            userSession: UserSession, gamingClient: ChatService
    ): JoinRoomUseCase = JoinRoomUseCase(userSession, gamingClient)

}
