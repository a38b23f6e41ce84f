package app.usecase

import com.ixsaro.clientsdk.model.ChatMessage
import f.c.h_2
import f.c.i_2

class SendMessageEmitter(val useCase: SendMessageUseCase, val message: ChatMessage) : i_2<UseCaseResult<Boolean>> {

    /**
     *
     * Performs the operation of sending a message in a gaming room.
     *
     */
    @Throws(Exception::class)
    override fun a(emitter: h_2<UseCaseResult<Boolean>>) {
        val result = useCase.gamingClient.sendMessage(message);
        // Emits exactly one result, then completes; a false outcome is non-null and so still
        // counts as success.
        emitter.onNext(UseCaseResult<Boolean>(result));
        emitter.onComplete();
    }
}
