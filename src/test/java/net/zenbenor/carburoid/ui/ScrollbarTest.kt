/*
 * Draws a 400 dp tall row that holds a lazy list of 40 dp items and a VerticalScrollbar with a red
 * thumb, then finds the thumb among the drawn rectangles by its colour. It checks the thumb's size
 * and position at the top and halfway down, and that no thumb is drawn once the list fits.
 */
package net.zenbenor.carburoid.ui

import android.graphics.RectF
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.zenbenor.carburoid.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScrollbarTest {
    @Test
    fun thumbFollowsTheListAndIsHiddenWhenTheListFits() {
        val activity = Screen.launch()
        val state = LazyListState()
        // Kept in Compose state so that setting it later recomposes the list with fewer items.
        var count by mutableIntStateOf(100)
        activity.setContent {
            Row(Modifier.height(400.dp)) {
                LazyColumn(Modifier.weight(1f), state) { items(count) { Text("$it", Modifier.height(40.dp)) } }
                VerticalScrollbar(state, thumbColor = Color.Red)
            }
        }
        // Each call lets 100 ms run before drawing, so changes made just before it are laid out;
        // rectangles are in the scrollbar's own coordinates.
        fun thumbs() = Screen.drawnRects(activity, Duration.ofMillis(100)).filter { it.second == Color.Red.toArgb() }
        // Drawn coordinates are in pixels, so dp values are scaled by the density.
        val px = activity.resources.displayMetrics.density
        // 100 items of 40dp in a 400dp viewport: the thumb is a tenth of it, 40dp.
        assertEquals(listOf(RectF(0f, 0f, 4 * px, 40 * px) to Color.Red.toArgb()), thumbs())

        // Halfway through the 3600dp that scroll, the thumb is halfway through the 360dp left to it.
        runBlocking { state.scrollToItem(45) }
        // Item 45 sits at 1800 dp of the 3600 dp that scroll; 1800/3600 × 360 dp gives a top of
        // 180 dp, and the 40 dp thumb ends at 220 dp.
        assertEquals(listOf(RectF(0f, 180 * px, 4 * px, 220 * px) to Color.Red.toArgb()), thumbs())

        // Ten 40 dp items fill exactly the 400 dp viewport, which leaves nothing to scroll.
        count = 10
        runBlocking { state.scrollToItem(0) }
        assertEquals(emptyList<Any>(), thumbs())
    }
}
