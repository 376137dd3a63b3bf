/*
 * Counts samples into an nBinsX by nBinsY grid of equal-width bins that span xDomain and yDomain,
 * indexed [ix][iy] as HeatMapPlot reads them. Both coordinates are converted to Float before
 * binning.
 */
package net.zenbenor.carburoid.plotnavigator

import kotlin.math.floor

fun <T, X, Y> generateHistogram2D(
    samples: List<T>,
    nBinsX: Int,
    nBinsY: Int,
    xDomain: ClosedRange<X>,
    yDomain: ClosedRange<Y>,
    xGetter: (T) -> X,
    yGetter: (T) -> Y,
): Array<Array<Int?>> where
X : Number, X : Comparable<X>,
Y : Number, Y : Comparable<Y> {
    require(nBinsX > 0 && nBinsY > 0) { "Number of bins must be positive." }

    val xMin = xDomain.start.toFloat()
    val xMax = xDomain.endInclusive.toFloat()
    val yMin = yDomain.start.toFloat()
    val yMax = yDomain.endInclusive.toFloat()

    val deltaX = xMax - xMin
    val deltaY = yMax - yMin

    // Every cell starts at 0, so none is null despite the nullable element type.
    val histogram = Array(nBinsX) { Array<Int?>(nBinsY) { 0 } }

    samples.forEach { value ->
        val x = xGetter(value).toFloat()
        val y = yGetter(value).toFloat()

        // The domain is mapped to 0..nBins. For example, with xMin=0, xMax=10, nBinsX=5 and x=7,
        // ix is floor(3.5)=3. The inclusive upper end goes into the last bin.
        val ix = floor(nBinsX * (x - xMin) / deltaX).toInt()
            .let { if (x <= xMax) minOf(it, nBinsX - 1) else it }
        val iy = floor(nBinsY * (y - yMin) / deltaY).toInt()
            .let { if (y <= yMax) minOf(it, nBinsY - 1) else it }
        // A value below the minimum gives a negative index and one above the maximum gives nBins
        // or more, so both are dropped here.
        if (ix >= 0 && ix < nBinsX &&
            iy >= 0 && iy < nBinsY
        ) {
            histogram[ix][iy] = histogram[ix][iy]!! + 1
        }
    }
    return histogram
}
