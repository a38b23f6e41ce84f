package app.usecase

import io.reactivex.functions.Consumer

/**
 *
 * Passes the value of a successful result to onSuccess and the error of any other result to onError.
 *
 */
abstract class ResultConsumer<P : Any?> : Consumer<Any> {

    @Throws(Exception::class)
    override fun accept(result: Any) {
        val res = result as UseCaseResult<P>
        // A result holding neither a value nor an error is not a success, so onError then receives
        // null.
        if (res.isSuccess) {
            val value = res.value as P
            onSuccess(value)
        } else {
            onError(res.getError())
        }
    }

    abstract fun onSuccess(result: P)

    abstract fun onError(error: UseCaseError?)

}
