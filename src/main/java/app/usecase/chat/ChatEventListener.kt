/*
 * Turns chat client callbacks into UseCaseResult emissions for one join-room subscription. Each
 * incoming message is emitted as a success. Each failure or close callback emits an error coded
 * from ErrorCodes and then completes the stream. Opening the stream sends the JOIN message through
 * the owning emitter's use case.
 */
package app.usecase.chat

import app.usecase.UseCaseError
import app.usecase.UseCaseResult
import app.usecase.banned
import app.usecase.connectionClosed
import app.usecase.gateway
import app.usecase.inactive
import chatclient.ChatListenerAdapter
import com.ixsaro.clientsdk.model.ChatMessage
import com.ixsaro.clientsdk.model.ChatMessageType
import io.reactivex.ObservableEmitter

class ChatEventListener
    /**
     * Construct an event listener wrapping the RX emitter and deferring all results to it.
     */
    (
        private val owner: JoinRoomEmitter,
        private val emitter: ObservableEmitter<UseCaseResult<ChatMessage>>
) : ChatListenerAdapter() {


    override fun onMessage(message: ChatMessage) {
        // Messages keep flowing until one of the terminal callbacks completes the emitter.
        emitter.onNext(UseCaseResult<ChatMessage>(message));
    }

    override fun onConnectionFailed() {
        emitter.onNext(UseCaseResult<ChatMessage>(UseCaseError(gateway)));
        // Completing ends the Observable, which runs the use case's doFinally action and so
        // disconnects the client.
        emitter.onComplete();
    }


    override fun onStreamOpened() {
        // Join the room after opening the network stream.
        owner.useCase.gamingClient.sendMessage(ChatMessage(ChatMessageType.JOIN));
    }

    override fun onInactive() {
        emitter.onNext(UseCaseResult<ChatMessage>(UseCaseError(inactive)));
        emitter.onComplete();
    }

    override fun onBanned() {
        emitter.onNext(UseCaseResult<ChatMessage>(UseCaseError(banned)));
        emitter.onComplete();
    }

    override fun onConnectionClosed() {
        emitter.onNext(UseCaseResult<ChatMessage>(UseCaseError(connectionClosed)));
        emitter.onComplete();
    }

}
