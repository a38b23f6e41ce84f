/*
 * Wires providers for the two statistics screens and injects a presenter and a tracker into each.
 * DoubleCheck caches the store, session, client, Retrofit and NetworkServices. The Application and
 * tracker providers run their factories on every get. The single-player screen reads only the
 * local store, while the multiplayer screen goes through the network chain.
 */
package app.di.component;

import android.app.Application;

import javax.inject.Provider;

import app.network.session.UserSessionSource;
import app.di.module.ApplicationFactory;
import app.di.module.TrackerFactory;
import app.di.module.ClientFactory;
import app.di.module.NetworkModule;
import app.di.module.PreferencesFactory;
import app.di.module.RepositoryFactory;
import app.di.module.ServiceFactory;
import app.di.module.StorageFactory;
import app.di.module.StorageModule;
import app.network.NetworkServices;
import app.session.UserSession;
import app.storage.KeyValueStore;
import app.tracking.Tracker;
import app.statistics.multiplayer.MultiplayerStatisticsPresenter;
import app.statistics.singleplayer.SinglePlayerStatisticsPresenter;

import com.ixsaro.words.view.statistics.singleplayer.StatisticsActivity;

import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;

import retrofit2.Retrofit;

public final class StatisticsComponent implements Callback {

    public Provider<Tracker> trackerProvider;
    public Provider<Application> applicationProvider;
    public Provider<KeyValueStore> keyValueStoreProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<UserSession> settingsProvider;
    public Provider<OkHttpClient> clientProvider;
    public Provider<NetworkServices> repositoryProvider;

    public StatisticsComponent(NetworkModule networkModule, final StorageModule storageModule, ModuleStub viewModelFactory) {

        // Each factory captures the fields assigned before it, so this order must hold. The
        // Application comes before the store and tracker, the session before OkHttpClient,
        // OkHttpClient before Retrofit, and Retrofit before NetworkServices.
        this.applicationProvider = new ApplicationFactory(storageModule);
        this.keyValueStoreProvider = DoubleCheck.provider(new StorageFactory(networkModule, applicationProvider));
        // Not wrapped in DoubleCheck, so each injection calls provideStorage again.
        this.trackerProvider = new TrackerFactory(storageModule, applicationProvider);
        this.settingsProvider = DoubleCheck.provider(new PreferencesFactory(storageModule));
        this.clientProvider = DoubleCheck.provider(new ServiceFactory(networkModule, settingsProvider));
        this.retrofitProvider = DoubleCheck.provider(new ClientFactory(networkModule, clientProvider));
        this.repositoryProvider = DoubleCheck.provider(new RepositoryFactory(networkModule, retrofitProvider));
    }


    /**
     * Uses only the KeyValueStore, so the OkHttpClient and Retrofit providers are never resolved
     * for this screen.
     */
    public void inject(final StatisticsActivity singlePlayerStatisticsActivity) {
        singlePlayerStatisticsActivity.setPresenter(new SinglePlayerStatisticsPresenter(keyValueStoreProvider.get()));
        singlePlayerStatisticsActivity.setAnalytics(trackerProvider.get());
    }

    public void inject(final com.ixsaro.words.view.statistics.multiplayer.StatisticsActivity multiplayerStatisticsActivity) {
        // Both settingsProvider calls return the same cached UserSession. A new UserSessionSource
        // is made for each injection, and the first such call builds the client, Retrofit and
        // NetworkServices.
        multiplayerStatisticsActivity.setPresenter(new MultiplayerStatisticsPresenter(new UserSessionSource(settingsProvider.get(), repositoryProvider.get()), settingsProvider.get()));
        multiplayerStatisticsActivity.setAnalytics(trackerProvider.get());
    }

}
