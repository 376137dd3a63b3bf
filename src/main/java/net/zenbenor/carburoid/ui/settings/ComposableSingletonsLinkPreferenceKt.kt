/*
 * Holds one shared composable lambda that draws the outward-arrow drawable, tinted with the
 * theme's onSurfaceVariant colour.
 */
package net.zenbenor.carburoid.ui.settings

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import net.zenbenor.carburoid.R

object ComposableSingletonsLinkPreferenceKt {
   /**
    * A null contentDescription marks the icon as decorative, so accessibility services skip it.
    */
   internal val trailingArrow: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.ic_arrow_outward),
         contentDescription = null,
         tint = MaterialTheme.colorScheme.onSurfaceVariant,
      )
   }
}
