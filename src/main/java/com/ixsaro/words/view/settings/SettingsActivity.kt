/*
 * Settings screen that gets a presenter and a tracker from the storage module, shows the stored
 * options on three tick seek bars and a sound checkbox, and writes them back on leaving.
 * initialize inflates the layout, binds the views and asks the presenter to populate the view; the
 * show methods then set each bar's labels and position. Both the back button and the navigation
 * bar's back icon go through onNavigate, so the current choices are saved on every exit before the
 * home screen opens.
 */
package com.ixsaro.words.view.settings

import android.os.Bundle
import android.widget.CheckBox
import butterknife.BindView
import butterknife.ButterKnife
import app.di.module.ApplicationFactory
import app.di.module.TrackerFactory
import app.di.module.DatabaseDaoFactory
import app.di.module.NetworkModule
import app.di.module.StorageFactory
import app.di.module.StorageModule
import app.settings.actions.SettingsPresenter
import com.ixsaro.words.R
import com.ixsaro.words.view.base.BaseActivity
import com.ixsaro.words.view.home.HomeActivity
import com.ixsaro.words.view.widget.NavigationBar
import com.ixsaro.words.view.widget.TickImageSeekBar
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

class SettingsActivity : BaseActivity<SettingsView, SettingsPresenter>(), SettingsView, NavigationBar.NavigationListener {

    @BindView(R.id.score_duration_seekbar)
    lateinit var scoreDurationSeekBar: TickImageSeekBar

    @BindView(R.id.min_chars_seekbar)
    lateinit var minCharsSeekBar: TickImageSeekBar

    @BindView(R.id.min_chars_bonus_seekbar)
    lateinit var minCharsForBonusSeekBar: TickImageSeekBar

    @BindView(R.id.sound_enabled_checkbox)
    lateinit var soundEnabledCheckBox: CheckBox

    @BindView(R.id.navigation_bar)
    lateinit var navigationBar: NavigationBar

    /**
     * There is no super call, so the default back handling never runs and leaving is done only by
     * onNavigate.
     */
    override fun onBackPressed() {
        onNavigate()
    }

    override fun injectComponent(appModule: StorageModule) {
        // Wires the settings store and the tracker by hand from the app module
        val networkModule = NetworkModule()
        // Throws if appModule is null, before any factory is built from it.
        Preconditions.checkBuilderRequirement(appModule, StorageModule::class.java)
        val appProvider = ApplicationFactory(appModule)
        // DoubleCheck caches the first instance it creates, so the storage and the DAO are each
        // built once per call of this method.
        val settingsProvider = DoubleCheck.provider(DatabaseDaoFactory.create(networkModule, DoubleCheck.provider(StorageFactory(networkModule, appProvider))))
        val trackerProvider = TrackerFactory(appModule, appProvider)
        presenter = SettingsPresenter(settingsProvider.get())
        analytics = trackerProvider.get()
    }

    override fun initialize(stateBundle: Bundle?) {
        setContentView(R.layout.activity_settings)
        // Binding must happen before the navigation bar setup and populateView, since both use
        // these lateinit views.
        ButterKnife.bind(this)
        navigationBar.setLeftIcon(R.drawable.ic_back)
        navigationBar.setTitle(R.string.title_settings)
        navigationBar.setNavigationListener(this)

        // If the presenter is null, nothing is populated and the views keep their layout state.
        presenter?.populateView()
    }

    /**
     * Only this bar also gets setStep(2L).
     */
    override fun showScoreDurations(values: MutableList<String>, currentIndex: Int) {
        scoreDurationSeekBar.setTickTexts(values)
        scoreDurationSeekBar.progress = currentIndex
        scoreDurationSeekBar.setStep(2L)
    }

    override fun showMinChars(values: MutableList<String>, currentIndex: Int) {
        minCharsSeekBar.setTickTexts(values)
        minCharsSeekBar.progress = currentIndex
    }

    override fun showMinCharsForBonus(values: MutableList<String>, currentIndex: Int) {
        minCharsForBonusSeekBar.setTickTexts(values)
        minCharsForBonusSeekBar.progress = currentIndex
    }

    override fun showSoundEnabled(isEnabled: Boolean) {
        soundEnabledCheckBox.isChecked = isEnabled
    }

    fun resetSettings() {
        presenter?.reset()
    }

    /**
     * The arguments run min chars, score duration, bonus min chars, sound, unlike the order of the
     * show methods. Keep that order when changing either side. Saving happens before navigateTo
     * and is skipped if the presenter is null.
     */
    override fun onNavigate() {
        presenter?.updateSettings(
                minCharsSeekBar.selectedValue,
                scoreDurationSeekBar.selectedValue,
                minCharsForBonusSeekBar.selectedValue,
                soundEnabledCheckBox.isChecked
        )
        navigateTo(HomeActivity::class.java)
    }
}
