package app.network

import d.e.d.a.c_2

open class ApiResponse(
        @c_2("resultCode")
        var code: Int = -1,
        @c_2("resultDescription")
        var description: String? = null
)
