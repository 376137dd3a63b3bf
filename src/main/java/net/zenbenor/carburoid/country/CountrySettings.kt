package net.zenbenor.carburoid.country

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import java.util.Locale
import net.zenbenor.carburoid.R
import net.zenbenor.carburoid.ui.settings.ListPreference

/**
 * The country whose stations are shown, one of the platform's ISO countries, by its name in the
 * app's language. Spain, the country of the one price service the app knows, until another is
 * picked.
 */
object CountrySettings {
    @Composable
    fun Preference() {
        val appLocale = LocalConfiguration.current.locales[0]
        // Locale("", code) has only a country, so its display name is just the country. Sorting by
        // that name makes the order follow the app's language.
        ListPreference(
            "country",
            "ES",
            stringResource(R.string.settings_country_title),
            Locale.getISOCountries().map { it to Locale("", it).getDisplayCountry(appLocale) }.sortedBy { it.second },
        )
    }
}
