/*
 * Dagger module built with the application and the user session; it binds Tracker to a
 * FirebaseTracker created for each injection.
 */
package app.di.module

import android.app.Application
import app.core.FirebaseTracker
import app.session.UserSession
import app.tracking.Tracker
import dagger.Module
import dagger.Provides

@Module
class StorageModule(@JvmField val application: Application, @JvmField val userSession: UserSession) {

    @Provides
    fun provideStorage(application: Application): Tracker = FirebaseTracker(application)
}
