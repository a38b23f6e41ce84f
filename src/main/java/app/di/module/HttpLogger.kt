package app.di.module

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // tag the next log line, then log through the planted trees
        Timber.tag("OkHttp").d(message)
    }
}
