/*
 * OkHttp interceptor that adds an Authorization header holding the session token to each request,
 * and passes the request on unchanged when no token is set.
 */
package app.di.module

import app.session.UserSession
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val userSession: UserSession) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // This is read on every request, so a changed token applies from the next call.
        var token = userSession.authToken
        val requestBuilder = original.newBuilder()
        // The token may hold non-ASCII characters, which only addUnsafeNonAscii lets through.
        if (token != null)
            requestBuilder.headers(original.headers.newBuilder().addUnsafeNonAscii("Authorization", token).build())
        return chain.proceed(requestBuilder.build())
    }
}
