/*
 * Keeps the settings screen's content as shared composable lambdas. A scrolling column shows the
 * country preference first, then two titled categories whose bodies are the other two lambdas. The
 * language-and-appearance body lists theme, language and a link to the translation project. The
 * station-filters body shows only the filter preference.
 */
package net.zenbenor.carburoid.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import net.zenbenor.carburoid.R
import net.zenbenor.carburoid.algorithms.FilterSettings
import net.zenbenor.carburoid.country.CountrySettings

internal object `ComposableSingletons$SettingsScreenKt` {
    internal val languageAppearanceContent: @Composable () -> Unit = {

        ThemeSettings.Preference()
        LanguageSettings.Preference()
        LinkPreference(
            "https://hosted.weblate.org/projects/carburoid/carburoid-ui/",
            stringResource(R.string.settings_translate_summary),
            stringResource(R.string.settings_translate_title),
            R.drawable.ic_weblate
        )
    }

    internal val stationFiltersContent: @Composable () -> Unit = {

        FilterSettings.Preference()
    }

    /**
     * The order of calls in the column sets the order of sections on screen. rememberScrollState
     * keeps the scroll offset across recompositions, so the column can grow taller than the
     * screen.
     */
    internal val settingsColumn: @Composable ColumnScope.() -> Unit = {

        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            CountrySettings.Preference()
            PreferenceCategory(
                stringResource(R.string.settings_category_language_appearance),
                languageAppearanceContent
            )
            PreferenceCategory(
                stringResource(R.string.settings_category_station_filters),
                stationFiltersContent
            )
        }
    }
}
