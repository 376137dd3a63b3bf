/*
 * Shows a row with a title, summary and icon; tapping it starts an ACTION_VIEW intent for the URL,
 * which Android hands to whichever app handles that link.
 */
package net.zenbenor.carburoid.ui.settings

import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

/** A preference that opens [url] in the browser when tapped. */
@Composable
fun LinkPreference(url: String, summary: String, title: String, @DrawableRes icon: Int) {
    // Read during composition, so the click lambda, which runs later outside composition, can
    // capture it.
    val context = LocalContext.current
    // The icon has Color.Unspecified as its tint, so it keeps the drawable's own colours.
    ListItem(
        headlineContent = { Text(title) },
        modifier = Modifier.clickable { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
        supportingContent = { Text(summary) },
        leadingContent = { Icon(painterResource(icon), contentDescription = null, tint = Color.Unspecified) },
        trailingContent = ComposableSingletonsLinkPreferenceKt.trailingArrow,
    )
}
