package app.network

import app.usecase.UseCaseError
import app.usecase.UseCaseResult
import b.v.N
import f.c.c.a.c_2
import f.c.k_2
import io.reactivex.exceptions.ProtocolViolationException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicReference

abstract class ResultObserver : k_2<UseCaseResult<ApiResponse>>, f.c.a.b_2 {

    private val disposable = AtomicReference<f.c.a.b_2>()

    open override fun onError(e: Throwable) {
        if (e is HttpException || e is SocketTimeoutException || e is IOException) {
            onFailure(UseCaseError(30, e.message))
        } else {
            onFailure(UseCaseError(40, e.message))
        }
    }

    open override fun onComplete() {}

    open override fun onNext(result: UseCaseResult<ApiResponse>?) {
        if (result != null && result.isSuccess()) {
            if (result.value?.code in 1..3) {
                onResult(result.value!!)
            } else if (result.value?.code in 4..6) {
                onFailure(UseCaseError(result.value?.code, result.value?.description))
            } else {
                result.value?.let {
                    onResult(it)
                } ?: kotlin.run {
                    onFailure(UseCaseError(10))
                }
            }
        } else {
            onFailure(result?.getError()!!)
        }
    }

    abstract fun onFailure(error: UseCaseError)

    abstract fun onResult(result: ApiResponse)

    final override fun dispose() {
        c_2.dispose(disposable)
    }

    final override fun onSubscribe(d: f.c.a.b_2) {
        f.c.c.b.b_2.a(d, "next is null")
        if (!disposable.compareAndSet(null, d)) {
            d.dispose()
            if (disposable.get() != c_2.DISPOSED) {
                javaClass.name.let {
                    N.b(
                            ProtocolViolationException("It is not allowed to subscribe with a(n) " + it + " multiple times. " +
                                    "Please create a fresh instance of " + it + " and subscribe that to the target source instead.")
                    )
                }
            }
        }
    }
}
