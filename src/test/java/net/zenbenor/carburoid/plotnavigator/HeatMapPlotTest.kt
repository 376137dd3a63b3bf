package net.zenbenor.carburoid.plotnavigator

import android.graphics.RectF
import androidx.activity.compose.setContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import io.github.koalaplot.core.util.ExperimentalKoalaPlotApi
import io.github.koalaplot.core.xygraph.FloatLinearAxisModel
import io.github.koalaplot.core.xygraph.XYGraph
import java.time.Duration
import net.zenbenor.carburoid.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class HeatMapPlotTest {
    /**
     * For bins, count 1 maps to Green at alpha 1 / 2 and count 2 to Blue at alpha 2 / 2 = 1.
     */
    private val green = Color.Green.copy(alpha = 0.5f).toArgb()
    private val blue = Color.Blue.toArgb()

    @OptIn(ExperimentalKoalaPlotApi::class)
    @Test
    fun drawsEachVisibleBinInItsCellWithItsColourAndAlpha() {
        val activity = Screen.launch()
        // Frames follow the looper's clock, so that the animation can be seen halfway.
        ShadowChoreographer.setPaused(true)
        // Bin (0, 0) counts 1, (1, 0) counts 2; (0, 1) is null and (1, 1) has alpha 0.
        val bins = arrayOf(arrayOf<Int?>(1, null), arrayOf<Int?>(2, 0))
        activity.setContent {
            XYGraph(FloatLinearAxisModel(0f..4f), FloatLinearAxisModel(0f..4f), Modifier.size(400.dp)) {
                // Covers the whole plot area, to find it among the rectangles drawn.
                HeatMapPlot(0f..4f, 0f..4f, arrayOf(arrayOf<Int?>(0)), { Color.Yellow }, animationSpec = snap())
                HeatMapPlot(
                    0f..2f, 0f..2f, bins, { listOf(Color.Red, Color.Green, Color.Blue)[it] }, { it / 2f },
                    tween(1000, easing = LinearEasing),
                )
            }
        }
        // snap() draws the yellow rectangle at full size at once. single() fails if it is missing
        // or drawn twice.
        val area = Screen.drawnRects(activity, Duration.ofMillis(100)).single { it.second == Color.Yellow.toArgb() }.first
        // The domains are the lower left quarter of the axes: each bin is a sixteenth of the area.
        val (w, h) = area.width() / 4 to area.height() / 4
        // The alpha byte is masked off because green is drawn half transparent. Red is left out,
        // so the alpha-0 bin never counts.
        fun bins(time: Duration) =
            Screen.drawnRects(activity, time).filter { it.second and 0xFFFFFF in listOf(0x00FF00, 0x0000FF) }

        // Growing, each rectangle stays centred on its cell.
        val growing = bins(Duration.ofMillis(400)).first().first
        // Partway through the one-second tween, the rectangle is at least a pixel high but clearly
        // shorter than its cell.
        assertTrue(growing.height() in 1f..h / 1.1f)
        assertEquals(w / 2, growing.centerX(), 0.01f)
        assertEquals(3.5f * h, growing.centerY(), 0.01f)

        // After a second more, each bin fills its cell: x from 0 to w, then w to 2w, and y from 3h
        // to 4h, since screen y grows downwards.
        assertEquals(
            listOf(RectF(0f, 3 * h, w, 4 * h) to green, RectF(w, 3 * h, 2 * w, 4 * h) to blue),
            bins(Duration.ofSeconds(1)),
        )
    }
}
