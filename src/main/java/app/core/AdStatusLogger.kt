package app.core

import d.e.b.a.a.e.b_2
import d.e.b.a.a.e.c_2

object AdStatusLogger : c_2 {
    override fun a(initializationStatus: b_2) {
        val statusMap = initializationStatus.a()
        // Each key is looked up again; !! throws if a key maps to null.
        for (adapterClass in statusMap.keys) {
            val status = statusMap[adapterClass]
            n.a.b_2.c.a("fck: %s --- %s",
                status!!.E(),
                status.F().ordinal
            )
        }
    }

}
