/*
 * Draws a heading in the theme's primary colour and small title style, then the group's rows
 * straight after it, with no wrapper, inside the caller's layout.
 */
package net.zenbenor.carburoid.ui.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A titled group of preferences, laid out in the caller's column. */
@Composable
fun PreferenceCategory(title: String, content: @Composable () -> Unit) {
    // The 16 dp start padding matches ListItem's default horizontal inset.
    Text(
        title,
        Modifier.padding(start = 16.dp, top = 24.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleSmall,
    )
    content()
}
