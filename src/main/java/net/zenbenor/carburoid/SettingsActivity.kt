package net.zenbenor.carburoid

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CarburoidTheme wraps SettingsScreen so the settings use the app's colors and typography.
        setContent { CarburoidTheme { SettingsScreen() } }
    }
}
