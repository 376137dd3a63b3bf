package net.zenbenor.carburoid.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * The settings, laid out by the column lambda of `ComposableSingletons$SettingsScreenKt`. This
 * file holds no lambda itself, so the Compose compiler makes no object of that name.
 */
@Composable
fun SettingsScreen() {
    Column(content = `ComposableSingletons$SettingsScreenKt`.settingsColumn)
}
