package app.usecase

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

abstract class UseCase<I : Any, O : Any> : UseCaseContract<I,O> {

    /**
     * The input of the current run, set by execute before build is called.
     */
    lateinit var params: I

    /**
     * Network and disk work is subscribed on this scheduler.
     */
    val ioThread: Scheduler = Schedulers.io()

    /**
     * The work of the use case for the current params; a use case that builds nothing emits nothing.
     */
    open fun build(): Flowable<UseCaseResult<O>> {
        return Flowable.empty()
    }

    open fun execute(params: I): Observable<UseCaseResult<O>> {
        this.params = params
        return build().toObservable()
    }

}
