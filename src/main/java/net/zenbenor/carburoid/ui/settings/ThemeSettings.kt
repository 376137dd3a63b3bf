/*
 * Turns a stored theme string into an AppCompat night mode. Picking a theme in the settings row
 * saves it and applies it at once through setNightMode. applySaved reads the same key when the app
 * starts, so the choice lasts across restarts. Both paths share KEY, the SYSTEM default and
 * nightModes.
 */
package net.zenbenor.carburoid.ui.settings

import android.content.Context
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.zenbenor.carburoid.R

/** The app's theme (follow the system, light or dark), applied with AppCompat's night mode. */
object ThemeSettings {
    private const val KEY = "theme"
    private const val SYSTEM = "system"
    /**
     * getValue throws for a string that is not a key here, so these keys must match the entry
     * values the row offers.
     */
    private val nightModes = mapOf(
        SYSTEM to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
        "light" to AppCompatDelegate.MODE_NIGHT_NO,
        "dark" to AppCompatDelegate.MODE_NIGHT_YES,
    )

    /** Applies the saved theme again; the app calls it as it starts. */
    fun applySaved(context: Context) =
        setNightMode(PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, SYSTEM)!!)

    private fun setNightMode(theme: String) = AppCompatDelegate.setDefaultNightMode(nightModes.getValue(theme))

    @Composable
    fun Preference() {
        // ListPreference saves the picked value before it calls setNightMode, so applySaved later
        // reads the same string.
        ListPreference(
            KEY,
            SYSTEM,
            stringResource(R.string.settings_theme_title),
            listOf(
                SYSTEM to stringResource(R.string.settings_theme_system),
                "light" to stringResource(R.string.settings_theme_light),
                "dark" to stringResource(R.string.settings_theme_dark),
            ),
            ::setNightMode,
        )
    }
}
