package app.di.component;

import android.app.Application;

import app.data.gaming.GamingRepository;
import app.network.services.NetworkServicesSource;
import app.usecase.session.UserSessionUseCase;
import app.di.module.ClientFactory;
import app.di.module.DatabaseDaoFactory;
import app.di.module.GamingClientModule;
import app.di.module.GamingModule;
import app.di.module.NetworkModule;
import app.di.module.PreferencesFactory;
import app.di.module.RepositoryFactory;
import app.di.module.ServiceFactory;
import app.di.module.StorageFactory;
import app.di.module.StorageModule;
import app.di.module.WordFinderFactory;
import app.billing.flow.WordFinder;
import app.network.NetworkServices;
import app.session.UserSession;
import app.storage.GameSettings;
import app.storage.KeyValueStore;
import app.tracking.Tracker;
import app.ui.gaming.local.LocalGamingPresenter;
import app.gaming.remote.presenter.RemoteGamingPresenter;

import client.GamingClient;

import com.ixsaro.words.view.gaming.common.local.LocalGamingActivity;
import com.ixsaro.words.view.gaming.common.remote.RemoteGamingActivity;

import b.v.N;

import j.B;

import m.K;

/**
 * Object graph for the two gaming screens. Every provider is built once in the constructor and
 * shared by both inject methods.
 */
public final class GamingComponent implements Listener {

    public g.a.a_2<WordFinder> wordFinderProvider;
    public g.a.a_2<KeyValueStore> databaseProvider;
    public g.a.a_2<GameSettings> daoProvider;
    public g.a.a_2<Application> applicationProvider;
    public g.a.a_2<Tracker> cacheProvider;
    public final GamingClientModule module;
    public final GamingModule gameFactory;
    public g.a.a_2<B> clientProvider;
    public g.a.a_2<K> retrofitProvider;
    public g.a.a_2<NetworkServices> repositoryProvider;
    public g.a.a_2<UserSession> settingsProvider;


    public GamingComponent(NetworkModule networkModule, final StorageModule storageModule,
                           GamingModule gameFactory, GamingClientModule module, ComponentStub chatService) {

        this.module = module;
        this.gameFactory = gameFactory;

        // Order matters here: each factory captures the provider fields assigned above it, so
        // moving a line up would pass it a null field. The chain runs from the session to B, then
        // K, then NetworkServices.
        this.settingsProvider = e.a.a_2.a(new PreferencesFactory(storageModule));
        this.clientProvider = e.a.a_2.a(new ServiceFactory(networkModule, settingsProvider));
        this.retrofitProvider = e.a.a_2.a(new ClientFactory(networkModule, clientProvider));
        this.repositoryProvider = e.a.a_2.a(new RepositoryFactory(networkModule, retrofitProvider));
        // This branch starts from the Application provider, which feeds the key-value store, the
        // tracker and the word finder. GameSettings is built on top of the key-value store.
        this.applicationProvider = d.a.b.a.a_2.a(storageModule);
        this.databaseProvider = e.a.a_2.a(new StorageFactory(networkModule, applicationProvider));
        this.daoProvider = e.a.a_2.a(DatabaseDaoFactory.create(networkModule, databaseProvider));
        this.cacheProvider = d.a.b.a.a_2.a(storageModule, applicationProvider);
        this.wordFinderProvider = e.a.a_2.a(new WordFinderFactory(networkModule, applicationProvider));
    }

    /**
     * Remote play needs the session and a GamingRepository built from the module's gaming client.
     * It also gets two wrappers over the same NetworkServices provider.
     */
    public void inject(final RemoteGamingActivity activity) {
        UserSession userSession = settingsProvider.get();
        UserSession repositorySession = settingsProvider.get();
        GamingClient gamingClient = module.provideGamingClient();
        N.a(gamingClient, "Cannot return null from a non-@Nullable @Provides method");
        GamingRepository gamingRepository = gameFactory.provideGamingRepository(repositorySession, gamingClient);
        N.a(gamingRepository, "Cannot return null from a non-@Nullable @Provides method");
        activity.setPresenter(new RemoteGamingPresenter(userSession,
                gamingRepository,
                new NetworkServicesSource(repositoryProvider.get()),
                new UserSessionUseCase(repositoryProvider.get(), settingsProvider.get()),
                daoProvider.get()));
        activity.setTracker(cacheProvider.get());
    }

    /**
     * Local play takes no session or network objects, only the word finder and the two storage
     * objects.
     */
    public void inject(final LocalGamingActivity activity) {
        activity.setPresenter(new LocalGamingPresenter(wordFinderProvider.get(), daoProvider.get(), databaseProvider.get()));
        activity.setTracker(cacheProvider.get());
    }
}
