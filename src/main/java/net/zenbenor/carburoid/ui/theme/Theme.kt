package net.zenbenor.carburoid.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's Material 3 theme: dark colours when the configuration is in night mode, which
 * AppCompat's night mode sets, and light ones otherwise.
 */
@Composable
fun CarburoidTheme(content: @Composable () -> Unit) {
    // isSystemInDarkTheme reads the configuration's night bits, so this follows AppCompat's night
    // mode. Surface fills the window with the scheme's background.
    MaterialTheme(if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        Surface(Modifier.fillMaxSize(), content = content)
    }
}
