/*
 * Wraps a chat message send in a cold Observable, so each subscription runs SendMessageEmitter and
 * sends the message again.
 */
package app.usecase

import chatclient.ChatService
import com.ixsaro.clientsdk.model.ChatMessage
import io.reactivex.Observable

class SendMessageUseCase(val gamingClient: ChatService) : UseCase<ChatMessage, Boolean>() {

    /**
     *
     * Sends a message through the gaming client.
     *
     */
    override fun execute(message : ChatMessage) : Observable<UseCaseResult<Boolean>> {
        return Observable.create(SendMessageEmitter(this, message))
    }

}
