/*
 * Checks that the manifest's WordsApplication hands itself to its app module and starts with a
 * guest session: a non-empty token, but not signed in.
 */
package com.ixsaro.words

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WordsApplicationTest {
    @Test
    fun startsFromTheManifestWithItsStorageModule() {
        val app = RuntimeEnvironment.getApplication() as WordsApplication
        assertTrue(app.appModule.application === app)
        // the guest token, not signed in
        assertTrue(!app.appModule.userSession.authToken.isNullOrEmpty())
        assertTrue(!app.appModule.userSession.isSignedIn())
    }
}
