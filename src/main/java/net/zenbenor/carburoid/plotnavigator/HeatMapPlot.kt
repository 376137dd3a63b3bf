/*
 * Draws a grid of values as coloured rectangles inside a Koala Plot XY graph. bins[ix][iy] fills
 * the ix-th column of xDomain and the iy-th row of yDomain, with rows counted up from the bottom.
 * Null cells are left blank. On first composition every cell grows from its centre and fades in
 * while a single progress value animates from 0 to 1.
 */
package net.zenbenor.carburoid.plotnavigator

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import io.github.koalaplot.core.style.KoalaPlotTheme
import io.github.koalaplot.core.xygraph.XYGraphScope
import kotlin.math.absoluteValue

@Composable
fun <X : Comparable<X>, Y : Comparable<Y>, Z> XYGraphScope<X, Y>.HeatMapPlot(
    xDomain: ClosedRange<X>,
    yDomain: ClosedRange<Y>,
    bins: Array<Array<Z?>>,
    colorScale: (Z) -> Color,
    alphaScale: (Z) -> Float = { 1f },
    animationSpec: AnimationSpec<Float> = KoalaPlotTheme.animationSpec,
) {
    // Returning before remember and LaunchedEffect means an empty grid starts no animation.
    if (bins.isEmpty() || bins[0].isEmpty()) return
    val animationProgress = remember { Animatable(0f) }
    // The constant key runs the animation once per entry into composition, so new bins do not
    // restart it.
    LaunchedEffect(null) {
        animationProgress.animateTo(1f, animationSpec)
    }

    val nX = bins.size
    // The row count comes from the first column only.
    val nY = bins[0].size

    Canvas(modifier = Modifier.fillMaxSize()) {
        // computeOffset gives the value's fraction along the axis, which is scaled to pixels here.
        fun X.mapX(): Float = xAxisModel.computeOffset(this) * size.width

        // Offsets grow upwards and pixels downwards, as in XYGraphScope.scale.
        fun Y.mapY(): Float = (1f - yAxisModel.computeOffset(this)) * size.height

        // Sorting keeps the start at or before the end even when a domain or axis is reversed.
        fun <T : Comparable<T>> sortPair(a: T, b: T): Pair<T, T> =
            if (a <= b) a to b else b to a

        val (xStartPx, xEndPx) = sortPair(xDomain.start.mapX(), xDomain.endInclusive.mapX())
        val (yStartPx, yEndPx) = sortPair(yDomain.start.mapY(), yDomain.endInclusive.mapY())

        val deltaX = (xEndPx - xStartPx) / nX
        // Negative: rows are laid out upwards from the bottom edge
        val deltaY = (yStartPx - yEndPx) / nY

        val binSize = Size(deltaX.absoluteValue * animationProgress.value, deltaY.absoluteValue * animationProgress.value)
        // At progress p each cell is scaled by p and shifted by (1 - p)/2 of a cell, so it stays
        // centred: with deltaX=100 and p=0.5, column 1 spans 125 to 175 pixels around its centre
        // at 150.
        val offset = (1f - animationProgress.value) / 2

        for (ix in 0..<nX) {
            for (iy in 0..<nY) {
                val z = bins[ix][iy] ?: continue
                val alpha = alphaScale(z) * animationProgress.value
                // Fully transparent cells are skipped, including every cell on the first frame.
                if (alpha <= 0f) continue
                drawRect(
                    color = colorScale(z),
                    topLeft = Offset(xStartPx + (ix + offset) * deltaX, yEndPx + (iy + 1 - offset) * deltaY),
                    size = binSize,
                    alpha = alpha
                )
            }
        }
    }
}
