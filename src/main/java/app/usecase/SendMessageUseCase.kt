package app.usecase

import chatclient.ChatService
import com.ixsaro.clientsdk.model.ChatMessage
import f.c.g_2

/**
 * Input is the ChatMessage to send; output is the Boolean returned by ChatService.sendMessage.
 */
class SendMessageUseCase(val gamingClient: ChatService) : UseCase<ChatMessage, Boolean>() {

    /**
     *
     * Sends a message through the gaming client.
     *
     */
    fun execute(message : ChatMessage) : g_2<UseCaseResult<Boolean>> {
        return g_2.a(SendMessageEmitter(this, message))
    }

}
