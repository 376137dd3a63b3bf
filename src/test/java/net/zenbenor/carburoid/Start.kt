package net.zenbenor.carburoid

import kotlinx.coroutines.runBlocking
import net.zenbenor.carburoid.network.GasStationApiFactory
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command, not a test: it launches the app's launcher activity in Robolectric
 * as Android would and prints the texts its screen shows. It asserts nothing. Its second method,
 * the README's download example, prints the station list that the app's API client fetches.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun settingsScreen() {
        Screen.texts(Screen.launch()).forEach(::println)
    }

    @Test
    fun stations() {
        // runBlocking holds the test thread until the download ends. A network or HTTP error fails
        // the method.
        println(runBlocking { GasStationApiFactory.create().getGasStations() })
    }
}
