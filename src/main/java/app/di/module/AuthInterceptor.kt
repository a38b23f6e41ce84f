package app.di.module

import app.session.UserSession
import j.I
import j.a.c.h_2
import j.y

class AuthInterceptor(private val userSession: UserSession) : y {

    override fun a(chain: y.a_2): I {
        val original = (chain as h_2).f
        var token = userSession.token
        val requestBuilder = original.c()
        if (token != null)
            requestBuilder.c.a("Authorization", token)
        return chain.a(requestBuilder.a())
    }
}
