/*
 * Base RxJava observer that turns use-case results and stream errors into two callbacks, onResult
 * and onFailure, which subclasses implement. onNext inspects each result, and when the value is an
 * ApiResponse, its server code picks the path. onError maps exceptions to numeric error codes. The
 * observer is also a Disposable and holds at most one upstream subscription in an atomic
 * reference, so each instance serves a single subscription.
 */
package app.network

import app.usecase.UseCaseError
import app.usecase.UseCaseResult
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.ProtocolViolationException
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.plugins.RxJavaPlugins
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicReference

abstract class ResultObserver<T, R : UseCaseResult<T>> : Observer<R>, Disposable {

    private val disposable = AtomicReference<Disposable>()

    open override fun onError(e: Throwable) {
        // Network and HTTP-status failures give code 30, and any other throwable gives 40; both
        // carry the exception message.
        if (e is HttpException || e is SocketTimeoutException || e is IOException) {
            onFailure(UseCaseError(30, e.message))
        } else {
            onFailure(UseCaseError(40, e.message))
        }
    }

    open override fun onComplete() {}

    open override fun onNext(result: R) {
        if (result != null && result.isSuccess) {
            // Codes 1 to 3 count as success and 4 to 6 as failure. Anything else, such as the
            // default -1 or a value that is not an ApiResponse, falls to the last branch and
            // succeeds only if the value is non-null.
            if ((result.value as? ApiResponse)?.code in 1..3) {
                onResult(result.value!!)
            } else if ((result.value as? ApiResponse)?.code in 4..6) {
                onFailure(UseCaseError((result.value as ApiResponse).code, (result.value as ApiResponse).description))
            } else {
                result.value?.let {
                    onResult(it)
                } ?: kotlin.run {
                    onFailure(UseCaseError(10))
                }
            }
        } else {
            onFailure(result?.getError() ?: UseCaseError(10))
        }
    }

    abstract fun onFailure(error: UseCaseError)

    abstract fun onResult(result: T?)

    final override fun dispose() {
        DisposableHelper.dispose(disposable)
    }

    final override fun isDisposed(): Boolean {
        return disposable.get() == DisposableHelper.DISPOSED
    }

    /**
     * A second subscribe disposes the new upstream and reports a protocol violation, unless
     * dispose has already run.
     */
    final override fun onSubscribe(d: Disposable) {
        ObjectHelper.requireNonNull(d, "next is null")
        if (!disposable.compareAndSet(null, d)) {
            d.dispose()
            if (disposable.get() != DisposableHelper.DISPOSED) {
                javaClass.name.let {
                    RxJavaPlugins.onError(
                            ProtocolViolationException("It is not allowed to subscribe with a(n) " + it + " multiple times. " +
                                    "Please create a fresh instance of " + it + " and subscribe that to the target source instead.")
                    )
                }
            }
        }
    }
}
