/*
 * Drives the real settings screen through Screen. It launches the launcher activity and taps rows
 * and dialog entries by their English or Spanish texts. It then checks both the default
 * SharedPreferences and the AppCompat state that each choice sets. Saved preferences and
 * AppCompat's static state outlast one activity, so a later launch in the same test sees what an
 * earlier one saved, which is how a restart is imitated.
 */
package net.zenbenor.carburoid.ui.settings

import android.content.Intent
import android.preference.PreferenceManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import net.zenbenor.carburoid.Screen
import net.zenbenor.carburoid.ui.theme.CarburoidTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The same default SharedPreferences that the preference rows write to.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun countryIsSpainUntilAnotherIsPickedAndCancelKeepsIt() {
        val activity = Screen.launch()
        // Before anything is saved, the country summary shows the label of the ES default.
        assertTrue("Spain" in Screen.texts(activity))
        Screen.click(activity, "Country")
        Screen.click(activity, "France")
        assertEquals("FR", preferences.getString("country", null))
        Screen.click(activity, "Country")
        // Cancel closes the dialog without writing, so FR stays saved.
        Screen.click(activity, "Cancel")
        assertEquals("FR", preferences.getString("country", null))
        val texts = Screen.texts(activity)
        assertTrue("France" in texts)
        // With the dialog closed, only the summary's label for the saved value is shown.
        assertFalse("Spain" in texts)
    }

    @Test
    fun themeIsSavedAppliedAndAppliedAgainAtStart() {
        var activity = Screen.launch()
        Screen.click(activity, "Theme")
        Screen.click(activity, "Dark")
        assertEquals("dark", preferences.getString("theme", null))
        // The pick is applied at once through the row's onChange, not just at the next start.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // A new start of the app, with AppCompat's state gone.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // AppCompat's mode was just reset, so this launch gets dark colours only if starting the
        // app applies the saved theme again.
        assertEquals(darkColorScheme().background, background(Screen.launch()))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        activity = Screen.launch()
        Screen.click(activity, "Theme")
        Screen.click(activity, "Light")
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(lightColorScheme().background, background(Screen.launch()))
    }

    @Test
    fun languageIsSavedAppliedAndSystemClearsIt() {
        var activity = Screen.launch()
        Screen.click(activity, "Language")
        Screen.click(activity, "Spanish")
        assertEquals("es", preferences.getString("language", null))
        // The application locales now hold just the es tag.
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        // Android applies the application locales to the app's configuration.
        RuntimeEnvironment.setQualifiers(AppCompatDelegate.getApplicationLocales().toLanguageTags())
        activity = Screen.launch()
        // Strings now come from the Spanish resources, so rows are found by their Spanish titles.
        assertTrue("Idioma y apariencia" in Screen.texts(activity))
        Screen.click(activity, "Idioma")
        Screen.click(activity, "Idioma del sistema")
        // Picking the system entry clears the application locales.
        assertTrue(AppCompatDelegate.getApplicationLocales().isEmpty)
    }

    @Test
    fun translationLinkOpensItsSite() {
        val activity = Screen.launch()
        Screen.click(activity, "Help translate")
        // Robolectric records the started intent without opening anything, so its action and data
        // can be read back.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://hosted.weblate.org/projects/carburoid/carburoid-ui/", intent.dataString)
    }

    @Test
    fun filterSwitchesAreSavedAndShown() {
        val activity = Screen.launch()
        Screen.click(activity, "Hide closed stations")
        // Closed stations is switched on and then off again, exclusive prices on once; each
        // getBoolean default below is the opposite of the expected value, so each assert proves a
        // write.
        Screen.click(activity, "Hide stations whose price is not open to all")
        Screen.click(activity, "Hide closed stations")
        assertFalse(preferences.getBoolean("hide_closed_stations", true))
        assertTrue(preferences.getBoolean("hide_exclusive_prices", false))

        val restarted = Screen.launch()
        // A fresh launch reads the switches back from preferences.
        assertEquals(ToggleableState.Off, toggle(restarted, "Hide closed stations"))
        assertEquals(ToggleableState.On, toggle(restarted, "Hide stations whose price is not open to all"))
    }

    /**
     * The clickable node that carries the title is the toggleable row, so its ToggleableState is
     * the switch's state.
     */
    private fun toggle(activity: ComponentActivity, title: String) =
        Screen.node(activity, title).config[SemanticsProperties.ToggleableState]

    private fun background(activity: ComponentActivity): Color {
        var color = Color.Unspecified
        // Captures the background that the theme resolves during composition; the idle call lets
        // that composition run before the colour is read.
        activity.setContent { CarburoidTheme { color = MaterialTheme.colorScheme.background } }
        Screen.idle()
        return color
    }
}
