/*
 * Produces the list of rooms to show. Signed-in users get rooms from the network, each watched
 * live, and the combined list is re-emitted whenever any room's status changes. Signed-out users
 * get one static entry per known language.
 */
package app.rooms.usecase

import app.billing.flow.RandomCodeGenerator
import app.model.RoomLanguage
import app.network.NetworkServices
import app.rooms.AvailableRoom
import app.rooms.model.Room
import app.rooms.model.RoomsUsers
import app.session.UserSession
import app.usecase.UseCase
import app.usecase.UseCaseHelper
import app.usecase.UseCaseResult
import io.reactivex.Observable

class GetRoomsUseCase (val userSession : UserSession , val networkServices: NetworkServices) :
    UseCase<UseCaseHelper, List<AvailableRoom>>() {
    override fun execute(params: UseCaseHelper): Observable<UseCaseResult<List<AvailableRoom>>> {
        //check if user is signed
        val sources = ArrayList<Observable<UseCaseResult<RoomsUsers>>>()
        return if (userSession.isSignedIn()) {
            //load rooms from service
            networkServices.getRooms(RandomCodeGenerator.decode("\u9e7d\u9e7f\u9e6e\u9e48\u9e75\u9e75\u9e77\u9e69\u9e56\u9e73\u9e69\u9e6e" , 16096794) , userSession.username)
                .flatMap(RoomsUsersFetcher(this , sources))
                .switchIfEmpty(Observable.just(UseCaseResult<List<AvailableRoom>>(ArrayList())))
        } else {
            Observable.just(UseCaseResult(ArrayList<AvailableRoom>().apply {
                enumValues<RoomLanguage>().iterator().forEach {
                    if (it != RoomLanguage.UNKNOWN)
                        this.add(AvailableRoom(Room(roomId = it.roomId , defaultRoomName = it.roomName , defaultFlag = it.flag , dictPath = it.dictPath , vowels = it.vowels , consonants = it.consonants)))
                }
            }))
        }
    }

    fun toRoomsUsers(t: Array<Any?>): List<AvailableRoom> {
        return ArrayList<AvailableRoom>().apply {
            t.iterator().forEach {
                // Failed or null results are skipped, so that room is left out of the list instead
                // of failing it.
                if (((it as UseCaseResult<RoomsUsers>).isSuccess) && (it.value != null))
                    this.add(AvailableRoom(it.value!!.room , it.value!!.roomStatus , it.value!!.usersNumber))
            }
        }
    }
}
