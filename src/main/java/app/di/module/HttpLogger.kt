package app.di.module

class HttpLogger : j.b.a_2.b_2 {
    override fun a(message: String) {
        // tag every planted tree, then log through the shared tree
        for (tree in n.a.b_2.b) {
            tree.a.set("OkHttp")
        }
        n.a.b_2.c.a(message)
    }
}
