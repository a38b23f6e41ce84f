package app.di.component;

import android.app.Application;

import app.network.session.UserSessionSource;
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

import j.B;

import m.K;

/**
 * Object graph for the single-player and multiplayer statistics screens. It has its own providers,
 * separate from GamingComponent's.
 */
public final class StatisticsComponent implements Callback {

    public g.a.a_2<Tracker> cacheProvider;
    public g.a.a_2<Application> applicationProvider;
    public g.a.a_2<KeyValueStore> databaseProvider;
    public g.a.a_2<K> retrofitProvider;
    public g.a.a_2<UserSession> settingsProvider;
    public g.a.a_2<B> clientProvider;
    public g.a.a_2<NetworkServices> repositoryProvider;

    public StatisticsComponent(NetworkModule networkModule, final StorageModule storageModule, ModuleStub viewModelFactory) {

        // Each factory captures the fields assigned before it, so this order must hold. The
        // Application comes before the store and tracker, the session before B, B before K, and K
        // before NetworkServices.
        this.applicationProvider = d.a.b.a.a_2.a(storageModule);
        this.databaseProvider = e.a.a_2.a(new StorageFactory(networkModule, applicationProvider));
        this.cacheProvider = d.a.b.a.a_2.a(storageModule, applicationProvider);
        this.settingsProvider = e.a.a_2.a(new PreferencesFactory(storageModule));
        this.clientProvider = e.a.a_2.a(new ServiceFactory(networkModule, settingsProvider));
        this.retrofitProvider = e.a.a_2.a(new ClientFactory(networkModule, clientProvider));
        this.repositoryProvider = e.a.a_2.a(new RepositoryFactory(networkModule, retrofitProvider));
    }


    /**
     * Single-player statistics read only the local key-value store.
     */
    public void inject(final StatisticsActivity dailyWordsActivity) {
        dailyWordsActivity.setPresenter(new SinglePlayerStatisticsPresenter(databaseProvider.get()));
        dailyWordsActivity.setTracker(cacheProvider.get());
    }

    /**
     * Multiplayer statistics go through a source bound to the current session and NetworkServices.
     */
    public void inject(final com.ixsaro.words.view.statistics.multiplayer.StatisticsActivity multiplayerStatisticsActivity) {
        multiplayerStatisticsActivity.setPresenter(new MultiplayerStatisticsPresenter(new UserSessionSource(settingsProvider.get(), repositoryProvider.get()), settingsProvider.get()));
        multiplayerStatisticsActivity.setTracker(cacheProvider.get());
    }

}
