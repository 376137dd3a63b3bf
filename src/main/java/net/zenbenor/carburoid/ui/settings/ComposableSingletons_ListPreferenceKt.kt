/*
 * Holds one shared composable that shows the platform's localized Cancel text as a button's row
 * content.
 */
package net.zenbenor.carburoid.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object `ComposableSingletons$ListPreferenceKt` {
    internal val cancelButtonContent: @Composable RowScope.() -> Unit = {

        Text(stringResource(android.R.string.cancel))
    }
}
