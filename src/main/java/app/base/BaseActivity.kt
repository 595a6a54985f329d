/*
 * Provides a shared activity base that sets up Hilt injection by hand, applies a stored language
 * before the activity's resources load, and offers helpers that move views out from under the
 * system bars. Injection runs once, from the context-available listener registered in init, and
 * reaches the component through componentManager(). onCreate and onDestroy then attach and clear
 * the saved-state holder taken from that same manager. attachBaseContext is final, so subclasses
 * cannot skip the locale step. Each inset helper installs one listener on the view passed in, so a
 * later helper call on the same view replaces the earlier one.
 */
package app.base

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import com.meldetia.user.utils.MeldetiaCareApp
import java.util.Locale

@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    var savedStateHandleHolder: SavedStateHandleHolder? = null

    @Volatile
    var componentManager: ActivityComponentManager? = null

    init {
        // Fires once a base context exists, before onCreate, so injection is attempted before
        // subclass setup runs.
        addOnContextAvailableListener { injectIfNeeded() }
    }

    /**
     * ViewModels are created through Hilt's activity factory, with the AppCompat default factory
     * as its delegate.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Makes injectIfNeeded run its body at most once per instance, even if the listener fires
     * again.
     */
    var injected: Boolean = false
    /**
     * Lock object used only by componentManager().
     */
    val componentLock: Any = Any()

    override fun componentManager(): ActivityComponentManager {
        // Double-checked locking on the @Volatile field: the second null check inside the lock
        // stops two threads from each creating an ActivityComponentManager.
        return componentManager ?: synchronized(componentLock) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    open fun injectIfNeeded() {
        if (!injected) {
            injected = true
            // Fails if the generated component is not this activity's injector
            (generatedComponent() as BaseActivityInjector)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder is fetched only when the application itself holds a generated component.
        if (this.application is GeneratedComponentManagerHolder) {
            savedStateHandleHolder = componentManager().savedStateHandleHolder
            // An invalid holder gets this activity's default creation extras so SavedStateHandle
            // values can be built for ViewModels.
            if (savedStateHandleHolder!!.isInvalid) {
                savedStateHandleHolder!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // savedStateHandleHolder stays null when the application is not a GeneratedComponentManagerHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder!!.clear()
        }
    }

    final override fun attachBaseContext(newBase: Context?) {
        val localizeManager = MeldetiaCareApp.localizeManager
        // Throws a NullPointerException if the framework passes a null context.
        val context = newBase!!
        val deviceLanguage = Locale.getDefault().language
        // If the device language is "my" and no key is stored, the result is "my". If it is "fr"
        // and no key is stored, the result is "en". A stored value wins in both branches.
        val languageCode = if (deviceLanguage in listOf("en", "my")) {
            localizeManager.preferences.getString("language_key", deviceLanguage) ?: "en"
        } else {
            localizeManager.preferences.getString("language_key", "en") ?: "en"
        }
        val locale = Locale(languageCode)
        // Sets the process-wide default, so later Locale.getDefault calls, including the next
        // activity's attach, read the chosen language.
        Locale.setDefault(locale)
        val config: Configuration = context.resources.configuration
        // Changes a copy, so the configuration object held by the incoming context's resources is
        // left as it was.
        val localizedConfig = Configuration(config)
        localizedConfig.setLocale(locale)
        // The wrapped context carries the new locale, so every resource this activity loads
        // resolves in that language.
        super.attachBaseContext(context.createConfigurationContext(localizedConfig))
    }

    fun setStatusBarNavigationMargin(view: View) {
        // Lets content draw behind the system bars, which is why the listener must push the view
        // down itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Throws ClassCastException if the view's layout params are not margin params. With a
            // 24px status bar, topMargin becomes 24.
            val layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = systemBars.top
            }
            v.layoutParams = layoutParams
            // Returning the insets unchanged lets child views still receive them.
            windowInsets
        }
    }

    fun setStatusBarInsetMargin(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->

            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val marginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin = systemBars.top
            v.layoutParams = marginLayoutParams

            // CONSUMED keeps these insets from reaching the view's children.
            WindowInsetsCompat.CONSUMED

        }
    }

    @SuppressLint("WrongConstant")
    fun topAndBottomPadding(rootView: View) {
        // Below API 30 no listener is installed, so the padding stays as laid out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Left and right padding are kept; only top and bottom follow the system bars.
                v.setPadding(v.paddingLeft, insets.top, v.paddingRight, insets.bottom)
                windowInsets
            }
        }
    }

    @SuppressLint("WrongConstant")
    fun bottomPadding(rootView: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.bottom)
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    companion object {
        /**
         * The file is saved under fileName in the public Downloads folder, and its notification
         * stays after completion. The id returned by enqueue is discarded.
         */
        fun startDownload(context: Context, url: String?, fileName: String?) {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
                .setTitle(fileName)
                .setDescription("Downloading...")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setAllowedOverMetered(true) // Allow downloading over mobile data
                .setAllowedOverRoaming(true) // Allow downloading over roaming
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
        }

        @JvmStatic
        fun setupToolbar(toolbar: Toolbar) {
            ViewCompat.setOnApplyWindowInsetsListener(toolbar) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the top padding changes, and the insets are consumed so the toolbar's
                // children get none.
                v.updatePadding(
                    top = systemBars.top,
                )
                WindowInsetsCompat.CONSUMED
            }
        }
    }
}
