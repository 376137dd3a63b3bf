package net.zenbenor.carburoid.ui.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.core.os.LocaleListCompat
import java.util.Locale
import net.zenbenor.carburoid.R

/**
 * The app's language (the system's, English or Spanish, the languages its strings ship in),
 * applied with AppCompat's application locales; the system's clears them.
 */
object LanguageSettings {
    @Composable
    fun Preference() {
        val appLocale = LocalConfiguration.current.locales[0]
        // The empty tag stands for the system's language. forLanguageTags of it gives an empty
        // list, which clears the application locales instead of setting one.
        ListPreference(
            "language",
            "",
            stringResource(R.string.settings_language_title),
            listOf("" to stringResource(R.string.settings_language_system)) +
                listOf("en", "es").map { it to Locale(it).getDisplayLanguage(appLocale) },
        ) { AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(it)) }
    }
}
