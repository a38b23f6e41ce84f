/*
 * Sends one chat message when subscribed, emits the client's result as a single UseCaseResult and
 * then completes; the send runs on whichever thread subscribes.
 */
package app.usecase

import com.ixsaro.clientsdk.model.ChatMessage
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SendMessageEmitter(val useCase: SendMessageUseCase, val message: ChatMessage) : ObservableOnSubscribe<UseCaseResult<Boolean>> {

    /**
     *
     * Performs the operation of sending a message in a gaming room.
     *
     */
    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<UseCaseResult<Boolean>>) {
        val result = useCase.gamingClient.sendMessage(message);
        emitter.onNext(UseCaseResult<Boolean>(result));
        emitter.onComplete();
    }
}
