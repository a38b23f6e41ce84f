/*
 * combineLatest combiner that turns the latest result from each room stream into one list through
 * GetRoomsUseCase.toRoomsUsers.
 */
package app.rooms.usecase

import app.rooms.AvailableRoom
import app.usecase.UseCaseResult
import io.reactivex.functions.Function

class RoomsCombiner (val fetcher: RoomsUsersFetcher) : Function<Array<Any?> , UseCaseResult<List<AvailableRoom>>> {
    @Throws(Exception::class)
    override fun apply(t: Array<Any?>): UseCaseResult<List<AvailableRoom>> {
        return UseCaseResult(fetcher.useCase.toRoomsUsers(t))
    }
}
