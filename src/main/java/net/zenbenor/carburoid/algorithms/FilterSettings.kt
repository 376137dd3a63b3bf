package net.zenbenor.carburoid.algorithms

import android.preference.PreferenceManager
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import net.zenbenor.carburoid.R

/**
 * Which stations the lists leave out: those whose price is not open to all (the station screen's
 * exclusive price warning) and those that are closed (its open status). Each switch is saved in
 * the default SharedPreferences as it is switched.
 */
object FilterSettings {
    @Composable
    fun Preference() {
        FilterSwitch("hide_exclusive_prices", stringResource(R.string.settings_filter_exclusive_prices))
        FilterSwitch("hide_closed_stations", stringResource(R.string.settings_filter_closed_stations))
    }

    @Composable
    private fun FilterSwitch(key: String, title: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(LocalContext.current)
        // Read once, when the item first composes, so a value saved elsewhere while it is shown is
        // not picked up. A key never saved gives false, so nothing is hidden until switched on.
        var checked by remember { mutableStateOf(preferences.getBoolean(key, false)) }
        // The Switch takes no click of its own, so the whole row is one toggleable node that holds
        // the title.
        ListItem(
            headlineContent = { Text(title) },
            modifier = Modifier.toggleable(checked) {
                checked = it
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                preferences.edit().putBoolean(key, it).apply()
            },
            trailingContent = { Switch(checked, null) },
        )
    }
}
