/*
 * Builds the object graph for the two gaming screens and injects it. The constructor only wires
 * factories into providers and creates nothing yet. It wraps most providers in DoubleCheck, so
 * each instance is made on the first get and then reused. ApplicationFactory and TrackerFactory
 * are left unwrapped, so their get runs again every time. Each inject method pulls from these
 * providers, builds a new presenter and hands it, with a tracker, to the activity.
 */
package app.di.component;

import android.app.Application;

import javax.inject.Provider;

import app.network.services.SaveScoreUseCase;
import app.usecase.chat.JoinRoomUseCase;
import app.usecase.session.UseHintUseCase;
import app.di.module.ApplicationFactory;
import app.di.module.TrackerFactory;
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

import chatclient.ChatService;

import com.ixsaro.words.view.gaming.common.local.LocalGamingActivity;
import com.ixsaro.words.view.gaming.common.remote.RemoteGamingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class GamingComponent implements Listener {

    public Provider<WordFinder> wordFinderProvider;
    public Provider<KeyValueStore> keyValueStoreProvider;
    public Provider<GameSettings> gameSettingsProvider;
    public Provider<Application> applicationProvider;
    public Provider<Tracker> trackerProvider;
    /**
     * provideGamingClient is called on this module during each remote injection, and this
     * component does not cache the result.
     */
    public final GamingClientModule module;
    public final GamingModule gameFactory;
    public Provider<OkHttpClient> clientProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<NetworkServices> repositoryProvider;
    public Provider<UserSession> settingsProvider;


    public GamingComponent(NetworkModule networkModule, final StorageModule storageModule,
                           GamingModule gameFactory, GamingClientModule module, ComponentStub chatService) {

        this.module = module;
        this.gameFactory = gameFactory;

        // Order matters here: each factory captures the provider fields assigned above it, so
        // moving a line up would pass it a null field. The chain runs from the session to
        // OkHttpClient, then Retrofit, then NetworkServices.
        this.settingsProvider = DoubleCheck.provider(new PreferencesFactory(storageModule));
        this.clientProvider = DoubleCheck.provider(new ServiceFactory(networkModule, settingsProvider));
        this.retrofitProvider = DoubleCheck.provider(new ClientFactory(networkModule, clientProvider));
        this.repositoryProvider = DoubleCheck.provider(new RepositoryFactory(networkModule, retrofitProvider));
        // Left unwrapped, since its get just reads the module's application field each time.
        this.applicationProvider = new ApplicationFactory(storageModule);
        this.keyValueStoreProvider = DoubleCheck.provider(new StorageFactory(networkModule, applicationProvider));
        // create is the same as calling the constructor. GameSettings depends only on the store
        // assigned just above.
        this.gameSettingsProvider = DoubleCheck.provider(DatabaseDaoFactory.create(networkModule, keyValueStoreProvider));
        this.trackerProvider = new TrackerFactory(storageModule, applicationProvider);
        // Because of DoubleCheck, one WordFinder, and its trie, is shared by every local game
        // injected from this component.
        this.wordFinderProvider = DoubleCheck.provider(new WordFinderFactory(networkModule, applicationProvider));
    }

    public void inject(final RemoteGamingActivity activity) {
        // settingsProvider is DoubleCheck-wrapped, so this line, the next one and the
        // UseHintUseCase argument all get the same UserSession.
        UserSession userSession = settingsProvider.get();
        UserSession repositorySession = settingsProvider.get();
        ChatService gamingClient = module.provideGamingClient();
        // Preconditions.checkNotNull throws NullPointerException with this message, so a null
        // client stops the injection before the repository is built.
        Preconditions.checkNotNull(gamingClient, "Cannot return null from a non-@Nullable @Provides method");
        JoinRoomUseCase gamingRepository = gameFactory.provideGamingRepository(repositorySession, gamingClient);
        Preconditions.checkNotNull(gamingRepository, "Cannot return null from a non-@Nullable @Provides method");
        // Both use cases share the one cached NetworkServices, and the first remote injection is
        // what builds the client, Retrofit and NetworkServices. The presenter itself is new on
        // each injection.
        activity.setPresenter(new RemoteGamingPresenter(userSession,
                gamingRepository,
                new SaveScoreUseCase(repositoryProvider.get()),
                new UseHintUseCase(repositoryProvider.get(), settingsProvider.get()),
                gameSettingsProvider.get()));
        activity.setAnalytics(trackerProvider.get());
    }

    public void inject(final LocalGamingActivity activity) {
        // Local play resolves only the word finder, settings and store, none of which depend on
        // the OkHttpClient chain.
        activity.setPresenter(new LocalGamingPresenter(wordFinderProvider.get(), gameSettingsProvider.get(), keyValueStoreProvider.get()));
        activity.setAnalytics(trackerProvider.get());
    }
}
