package net.zenbenor.carburoid.ui.settings

import android.preference.PreferenceManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * A preference whose value is one of [entries] (value to label), kept under [key] in the default
 * SharedPreferences and shown by its label as the summary. Tapping it opens a list dialog; a
 * picked value is saved and handed to [onChange], Cancel keeps the old one. Every lambda here
 * captures a value, so the Compose compiler makes no `ComposableSingletons$ListPreferenceKt`.
 */
@Composable
fun ListPreference(
    key: String,
    default: String,
    title: String,
    entries: List<Pair<String, String>>,
    onChange: (String) -> Unit = {},
) {
    val preferences = PreferenceManager.getDefaultSharedPreferences(LocalContext.current)
    // Read once, on first composition. A non-string value saved under key makes getString throw
    // ClassCastException.
    var value by remember { mutableStateOf(preferences.getString(key, default)!!) }
    var open by remember { mutableStateOf(false) }
    // A saved value missing from entries is shown as it is, not by a label.
    ListItem(
        headlineContent = { Text(title) },
        modifier = Modifier.clickable { open = true },
        supportingContent = { Text(entries.firstOrNull { it.first == value }?.second ?: value) },
    )
    // Tapping outside, Back and Cancel only close the dialog, and nothing is saved.
    if (open) {
        AlertDialog(
            onDismissRequest = { open = false },
            confirmButton = {
                TextButton({ open = false }, content = `ComposableSingletons$ListPreferenceKt`.cancelButtonContent)
            },
            title = { Text(title) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    for ((entry, label) in entries) {
                        // The row takes the click and the RadioButton none, so the row's merged
                        // node holds the label that is tapped.
                        Row(
                            Modifier.fillMaxWidth().clickable {
                                value = entry
                                // Saved before onChange runs, so a handler that reads the
                                // preference sees the new value. Picking the current value again
                                // still saves it and calls onChange.
                                preferences.edit().putString(key, entry).apply()
                                onChange(entry)
                                open = false
                            },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(entry == value, null)
                            Text(label)
                        }
                    }
                }
            },
        )
    }
}
