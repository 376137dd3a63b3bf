/*
 * Bins samples with x in 0..10 and y in 0..4 into 5 by 2 bins, each 2 wide and 2 tall, and checks
 * that a bin count below one throws.
 */
package net.zenbenor.carburoid.plotnavigator

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class Histogram2DTest {
    private fun histogram(samples: List<Pair<Float, Float>>, nBinsX: Int, nBinsY: Int) =
        generateHistogram2D(samples, nBinsX, nBinsY, 0f..10f, 0f..4f, { it.first }, { it.second })

    @Test
    fun samplesLandInTheirBinsAndThoseOutsideTheDomainsAreDropped() {
        // (0,0) falls in bin (0,0); (7,1) and (7.9,1.9) fall in x bin 3, y bin 0; (9.9,3.9) and
        // (10,4) both fall in (4,1), so the upper edges count in the last bins.
        val inside = listOf(0f to 0f, 7f to 1f, 7.9f to 1.9f, 9.9f to 3.9f, 10f to 4f)
        // Each point lies just past one edge of one domain, so none of them is counted.
        val outside = listOf(-0.1f to 1f, 5f to -0.1f, 10.1f to 1f, 5f to 4.1f)
        assertArrayEquals(
            arrayOf(arrayOf(1, 0), arrayOf(0, 0), arrayOf(0, 0), arrayOf(2, 0), arrayOf(0, 2)),
            histogram(inside + outside, 5, 2),
        )
    }

    @Test
    fun binCountsBelowOneAreRejected() {
        assertThrows(IllegalArgumentException::class.java) { histogram(emptyList(), 0, 1) }
        assertThrows(IllegalArgumentException::class.java) { histogram(emptyList(), 1, 0) }
    }
}
