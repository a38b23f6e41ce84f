/*
 * Runs the room selection screen: RoomsActivity binds its views, builds a RoomsPresenter by hand
 * in injectComponent, and carries out the presenter's RoomsView calls by filling a RoomsAdapter,
 * showing dialogs, a banner ad and the user avatar, and starting other screens. In initialize the
 * presenter's signed-in state decides whether the list shows room status, and setupRoomList must
 * run there before any showRooms because the adapter is created in it. Each onResume asks the
 * presenter to load rooms again, and onPause disposes the presenter's callback subscription. Back
 * presses and the navigation icon both go through onNavigate, which asks signed-in users to
 * confirm logout and sends others home.
 */
package com.ixsaro.words.view.rooms

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdFactory
import app.billing.flow.ImageUtils
import app.billing.flow.RandomCodeGenerator
import app.di.module.ApplicationFactory
import app.di.module.TrackerFactory
import app.di.module.ClientFactory
import app.di.module.NetworkModule
import app.di.module.PreferencesFactory
import app.di.module.RepositoryFactory
import app.di.module.ServiceFactory
import app.di.module.StorageModule
import app.model.GameConstants
import app.rooms.AdClickListener
import app.rooms.AvailableRoom
import app.rooms.LogoutConfirmListener
import app.rooms.ProfileClickListener
import app.rooms.RefreshClickListener
import app.rooms.RoomsPresenter
import app.rooms.StatisticsRoomDialog
import app.rooms.usecase.GetRoomsUseCase
import app.ui.widget.DialogFactory
import app.ui.widget.GridSpacingDecoration
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.ixsaro.words.R
import com.ixsaro.words.view.base.BaseActivity
import com.ixsaro.words.view.gaming.common.local.LocalGamingActivity
import com.ixsaro.words.view.gaming.common.remote.RemoteGamingActivity
import com.ixsaro.words.view.home.HomeActivity
import com.ixsaro.words.view.login.LoginActivity
import com.ixsaro.words.view.widget.GenericDialog
import com.ixsaro.words.view.widget.NavigationBar
import session.SessionUseCase
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

class RoomsActivity : BaseActivity<RoomsView, RoomsPresenter>(), RoomsView, RoomsAdapter.RoomClickListener, NavigationBar.NavigationListener {
    @BindView(R.id.no_rooms_layout)
    lateinit var noRoomsLayout: View

    @BindView(R.id.ad_container)
    lateinit var adContainer: LinearLayout

    @BindView(R.id.navigation_bar)
    lateinit var navigationBar: NavigationBar

    @BindView(R.id.rooms_list)
    lateinit var roomsList: RecyclerView

    /**
     * Created only in setupRoomList; reading it before then throws because it is lateinit.
     */
    private lateinit var roomsAdapter: RoomsAdapter

    /**
     * Stays null until setAdVisible first shows the banner, so onDestroy may have nothing to
     * destroy.
     */
    private var adView: AdView? = null
    /**
     * Built on the first showExitDialog and reused after that.
     */
    private var exitDialog: GenericDialog? = null
    /**
     * Built once by the first showRooms from that list's names; later lists do not rebuild it, so
     * its names stay those of the first load.
     */
    var roomSelectionDialog: GenericDialog? = null


    override fun initialize(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_rooms)
        ButterKnife.bind(this)

        navigationBar.setLeftIcon(R.drawable.ic_back)
        navigationBar.setTitle(R.string.title_room_selection)
        navigationBar.setNavigationListener(this)

        val presenter = this.presenter
        // With a null presenter this block is skipped, so the list setup and the adapter are never
        // created.
        presenter?.let {
            // Signed-in users get the status text and refresh icon; a guest gets false, so every
            // row uses the same click handler in RoomsAdapter.
            val showStatus = it.userSession.isSignedIn()
            it.view?.setupRoomList(showStatus)
            val userSession = it.userSession
            if (userSession.isSignedIn()) {
                it.view?.showUserAvatar(userSession.profilePicture, userSession.initials())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val presenter = this.presenter
        if (presenter != null) {
            // The subscription, with its room sockets, does not survive a pause
            val subscription = presenter.callbackSubscription
            if (subscription != null) {
                presenter.callbackSubscription?.dispose()
                // Nulling the field means the presenter sees no subscription until one is set
                // again.
                presenter.callbackSubscription = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after initialize, and pairs with the
        // disposal in onPause.
        presenter?.loadRooms()
    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Replaces the default finish with the same routing as the navigation bar's back icon.
        onNavigate()
    }

    fun showRoomSelectionDialog() {
        // Does nothing until showRooms has built the dialog, while the activity is finishing, or
        // while the dialog is already on screen.
        if (!isFinishing && roomSelectionDialog != null && !roomSelectionDialog!!.isShowing) {
            roomSelectionDialog!!.show()
        }
    }

    override fun showExitDialog() {
        if (isFinishing) return
        // Created once; its listener is swapped from the simple listener to LogoutConfirmListener
        // so confirming calls back into this activity.
        if (exitDialog == null) {
            exitDialog = DialogFactory.createLogoutDialog(this, GenericDialog.SimpleDialogListener())
            exitDialog?.listener = LogoutConfirmListener(this)
        }
        if (!exitDialog!!.isShowing) {
            exitDialog!!.show()
        }
    }

    override fun showOfflineRoomMessage(availableRoom: AvailableRoom) {
        val roomName = availableRoom.room.roomName
        // A null or empty room name falls back to the room's default string resource, so roomName
        // "" shows getString(defaultRoomName).
        val roomDisplayName = if (roomName.isNullOrEmpty()) getString(availableRoom.room.defaultRoomName) else roomName
        navigationBar.showSnackbar(getString(R.string.connect_to_offline_room, roomDisplayName))
    }

    override fun navigateToLogin() {
        navigateTo(LoginActivity::class.java)
    }

    override fun navigateToHome() {
        navigateTo(HomeActivity::class.java)
    }

    override fun onNavigate() {
        if (presenter != null) {
            val presenter = presenter!!
            // Signed-in users must confirm logout before leaving; guests go straight to
            // HomeActivity.
            if (presenter.userSession.isSignedIn()) {
                presenter.view?.showExitDialog()
            } else {
                presenter.view?.navigateToHome()
            }
        }
    }

    override fun showRooms(rooms: List<AvailableRoom>?, showStatus: Boolean) {
        // Hides the empty state that showNoRooms may have shown, then redraws every row.
        noRoomsLayout.visibility = View.GONE
        roomsAdapter.rooms = rooms
        roomsAdapter.notifyDataSetChanged()
        if (roomSelectionDialog == null) {
            val roomNames = mutableListOf<String>()
            // The first call must pass a non-null list, since rooms!! throws on null while the
            // dialog is not yet built.
            for (availableRoom in rooms!!) {
                val roomName = availableRoom.room.roomName
                val roomDisplayName = if (roomName.isNullOrEmpty()) getString(availableRoom.room.defaultRoomName) else roomName
                roomNames.add(roomDisplayName)
            }
            roomSelectionDialog = DialogFactory.createRoomSelectionDialog(this, roomNames)
            // The listener gets the same list, in the same order as the names built above.
            roomSelectionDialog?.listener = StatisticsRoomDialog(this, rooms)
        }
    }

    override fun showNoRooms() {
        // Only shows the empty state; the adapter keeps whatever rows it last had.
        noRoomsLayout.visibility = View.VISIBLE
    }

    override fun showUserAvatar(profilePicture: String?, initials: String) {
        // ImageUtils turns the profile picture string into the bitmap the navigation bar shows
        // beside the initials.
        val profileBitmap = ImageUtils.decodeBase64(profilePicture)
        navigationBar.showProfileIcon(initials, profileBitmap, ProfileClickListener(this))
    }

    override fun openLocalGame(availableRoom: AvailableRoom) {
        val bundle = Bundle()
        // Both game screens receive the room serialized under the same GameConstants key.
        bundle.putSerializable(GameConstants.getRoomKey(), availableRoom)
        navigateTo(LocalGamingActivity::class.java, bundle)
    }

    override fun openRemoteGame(availableRoom: AvailableRoom) {
        val bundle = Bundle()
        bundle.putSerializable(GameConstants.getRoomKey(), availableRoom)
        navigateTo(RemoteGamingActivity::class.java, bundle)
    }

    // Builds the providers by hand and hands the presenter and the tracker to the base activity
    override fun injectComponent(appModule: StorageModule) {
        // Each DoubleCheck provider memoizes its factory, so every get() returns one shared
        // instance; the chain runs from preferences to service to client to repository.
        val networkModule = NetworkModule()
        // Dagger's check throws if appModule is null, before any provider is built.
        Preconditions.checkBuilderRequirement(appModule, StorageModule::class.java)
        val userSessionProvider = DoubleCheck.provider(PreferencesFactory(appModule))
        val serviceProvider = DoubleCheck.provider(ServiceFactory(networkModule, userSessionProvider))
        val clientProvider = DoubleCheck.provider(ClientFactory(networkModule, serviceProvider))
        val repositoryProvider = DoubleCheck.provider(RepositoryFactory(networkModule, clientProvider))
        // The tracker provider is not memoized, but its get() is called only once below.
        val trackerProvider = TrackerFactory(appModule, ApplicationFactory(appModule))
        // All three userSessionProvider.get() calls return the same session object because of
        // DoubleCheck.
        presenter = RoomsPresenter(
                userSessionProvider.get(),
                GetRoomsUseCase(userSessionProvider.get(), repositoryProvider.get()),
                SessionUseCase(userSessionProvider.get())
        )
        analytics = trackerProvider.get()
    }

    override fun setAdVisible(additionalAdsHidden: Boolean) {
        // Hiding only changes visibility; a banner that was already built stays in the container.
        if (additionalAdsHidden) {
            adContainer.visibility = View.GONE
        } else {
            // Every loadRooms comes here, so the banner is built once and kept across resumes
            if (adView == null) {
                val adUnitId = RandomCodeGenerator.decode("\u1267\u1265\u1229\u1265\u1274\u1274\u1229\u1274\u1271\u1266\u1229\u1231\u1231\u1236\u1235\u1231\u1237\u1230\u1232\u1231\u1237\u1233\u1233\u1235\u1231\u123c\u123c\u122b\u123d\u1230\u1230\u1234\u1236\u1237\u1230\u123d\u1236\u1236", 12456452)
                adView = AdFactory.createBannerAd(this, adUnitId, AdSize.LARGE_BANNER, AdClickListener(this))
                adContainer.addView(adView)
            }
            adContainer.visibility = View.VISIBLE
        }
    }

    override fun setupRoomList(showStatus: Boolean) {
        // The same pixel gap is passed for both spacings of a one-column GridSpacingDecoration.
        val spaceBetweenRooms = resources.getDimensionPixelSize(R.dimen.rooms_list_margin_between_items)
        roomsAdapter = RoomsAdapter(this, showStatus)
        roomsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        roomsList.adapter = roomsAdapter
        roomsList.addItemDecoration(GridSpacingDecoration(1, spaceBetweenRooms, spaceBetweenRooms, true))
        // With motion event splitting off, a multi-touch gesture stays on one row, so two rooms
        // cannot be tapped at once.
        roomsList.setMotionEventSplittingEnabled(false)
        // The adapter's lateinit listener has to be set here, before any row's click handler reads
        // it.
        roomsAdapter.listener = this
        if (showStatus) {
            // The refresh icon is added only when rows show their connection status.
            navigationBar.showRightIconSecondary(R.drawable.ic_statistics, RefreshClickListener(this))
        }
    }

    fun refreshRooms() {
        presenter?.loadRooms()
    }
}
