/*
 * Shows the settings screen: it applies the saved theme choice, then sets Compose content that
 * wraps SettingsScreen in CarburoidTheme.
 */
package net.zenbenor.carburoid

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import net.zenbenor.carburoid.ui.settings.SettingsScreen
import net.zenbenor.carburoid.ui.settings.ThemeSettings
import net.zenbenor.carburoid.ui.theme.CarburoidTheme

class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs ahead of super.onCreate so whatever it applies is set before the base activity's
        // own setup.
        ThemeSettings.applySaved(this)
        super.onCreate(savedInstanceState)
        setContent { CarburoidTheme { SettingsScreen() } }
    }
}
