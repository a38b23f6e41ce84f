/*
 * For each room in the response, builds a stream that reports CONNECTING and then holds a live
 * connection, reconnecting whenever it ends. combineLatest merges the streams, so the list is
 * rebuilt from each room's latest status.
 */
package app.rooms.usecase

import app.billing.flow.RandomCodeGenerator
import app.network.rooms.RoomsListResponse
import app.rooms.AvailableRoom
import app.rooms.model.Room
import app.rooms.model.RoomsUsers
import app.model.RoomStatus
import app.usecase.UseCaseResult
import chatclient.GamingClient
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class RoomsUsersFetcher(
    val useCase: GetRoomsUseCase,
    val sources: ArrayList<Observable<UseCaseResult<RoomsUsers>>>
) : Function<RoomsListResponse , Observable<UseCaseResult<List<AvailableRoom>>>> {
    @Throws(Exception::class)
    override fun apply(t: RoomsListResponse): Observable<UseCaseResult<List<AvailableRoom>>> {

        t.rooms?.forEach {
            // A port that fails to decode to an integer becomes 0 instead of aborting the whole
            // list.
            val roomPort = try {
                RandomCodeGenerator.decode(it.port , 836899).toInt()
            } catch (e : Exception) {
                0
            }
            val room = Room(
                roomId = it.id,
                roomPort = roomPort,
                roomName = it.roomName,
                flag = it.icon
            )

            val userSession = useCase.userSession
            val connectRoomUseCase = ConnectRoomUseCase(
                userSession,
                GamingClient("game-host.example")
            )
            val connector = RoomConnector(
                connectRoomUseCase,
                room
            )
            // doFinally disconnects when a connection stream ends. delay shifts its emissions and
            // its completion by one second, after which repeat resubscribes and reconnects
            // indefinitely.
            val dis = Observable.create(connector).doFinally(DisconnectAction(connectRoomUseCase)).delay(1 , TimeUnit.SECONDS).repeat()
            val connecting = UseCaseResult(RoomsUsers(room, RoomStatus.CONNECTING))
            // combineLatest waits until every source has emitted once, so this immediate item lets
            // the list appear before any connection answers.
            val connectingObs = Observable.just(connecting)

            sources.add(
                Observable.concatArray(
                    //emit the connecting status of the fetched room first, then connect in order to fetch its status and total users
                    connectingObs,
                    dis
                )
            )
        }
        return Observable.combineLatest(
            sources,
            RoomsCombiner(
                this
            )
        )
    }
}
