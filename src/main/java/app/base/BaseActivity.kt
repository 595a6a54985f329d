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
import com.google.android.gms.internal.measurement.g1_2
import com.meldetia.user.utils.MeldetiaCareApp
import java.util.Locale

@SuppressLint("Registered")
abstract class BaseActivity : g.i(), Q3.b_2<Any> {

    var activityHolder: N0.e_2? = null

    @Volatile
    var componentManager: O3.b_2? = null

    init {
        H(g.h(this, 3))
    }

    override fun E(): androidx.lifecycle.V {
        val factory: androidx.lifecycle.V = super.E()
        val factoryParts = (I2.b_2.o(
            N3.a_2::class.java, this
        ) as N3.a_2).a() as g1_2
        return N3.f_2(factoryParts.k as R3.b_2, factory, factoryParts.l as e0.a_2)
    }

    var injected: Boolean = false
    val componentLock: Any = Any()

    fun componentManager(): O3.b_2 {
        // Double-checked locking on the @Volatile field: the second null check inside the lock
        // stops two threads from each creating an O3.b_2.
        return componentManager ?: synchronized(componentLock) {
            componentManager ?: O3.b_2(this).also { componentManager = it }
        }
    }

    override fun l(): Any {
        return componentManager().l()
    }

    open fun injectIfNeeded() {
        if (!injected) {
            // The flag is set before the cast, so the cast is attempted at most once per instance,
            // even if it throws.
            injected = true
            // Fails if the generated component is not this activity's injector
            (l() as BaseActivityInjector)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this.application is Q3.b_2<*>) {
            val holder: O3.b_2 = componentManager().m as O3.b_2
            val entryPoint =
                O3.b_2.b(
                    holder.l, holder.m as b.m_2
                ).a(O3.d_2::class) as O3.d_2

            activityHolder = entryPoint.c
            // The holder's value is only filled when empty; onDestroy clears it again.
            if (activityHolder!!.k == null) {
                activityHolder!!.k = b()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // activityHolder stays null when the application is not a Q3.b_2.
        if (activityHolder != null) {
            activityHolder!!.k = null
        }
    }

    final override fun attachBaseContext(newBase: Context?) {
        val localizeManager = MeldetiaCareApp.localizeManager
        val context = newBase!!
        val localizeDefault = Locale.getDefault().language
        // A device language of en or my becomes the default for the saved choice; any other
        // language defaults to "en". With device "fr" and nothing saved this gives "en"; with
        // device "my" it gives "my".
        val languageCode = if (localizeDefault in listOf("en", "my")) {
            localizeManager.preferences.getString("language_key", localizeDefault) ?: "en"
        } else {
            localizeManager.preferences.getString("language_key", "en") ?: "en"
        }
        val locale = Locale(languageCode)
        // This changes the JVM-wide default, so later Locale.getDefault() calls return the chosen
        // language instead of the device's.
        Locale.setDefault(locale)
        val config: Configuration = context.resources.configuration
        // The configuration is copied so the incoming context's own configuration is not changed.
        val configurationLanguage = Configuration(config)
        configurationLanguage.setLocale(locale)
        super.attachBaseContext(context.createConfigurationContext(configurationLanguage))
    }

    fun setStatusBarNavigationMargin(view: View) {
        com.bumptech.glide.d_2.G(window, false)
        // The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // This throws ClassCastException if the view's layout params are not
            // MarginLayoutParams.
            val layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = systemBars.top
            }
            v.layoutParams = layoutParams
            windowInsets
        }
    }

    fun setStatusBarInsetMargin(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->

            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val marginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin = systemBars.top
            v.layoutParams = marginLayoutParams

            // Consuming stops these insets from reaching child views.
            WindowInsetsCompat.CONSUMED

        }
    }

    @SuppressLint("WrongConstant")
    fun topAndBottomPadding(rootView: View) {
        // Below API 30 no listener is set, so no system-bar padding is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The listener can run many times, so top and bottom are replaced rather than
                // added to; left and right stay as they were.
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
            // The returned id is discarded, so this download cannot be tracked or cancelled from
            // here.
            downloadManager.enqueue(request)
        }

        fun setupToolbar(toolbar: Toolbar) {
            ViewCompat.setOnApplyWindowInsetsListener(toolbar) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(
                    top = systemBars.top,
                )
                WindowInsetsCompat.CONSUMED
            }
        }
    }
}
