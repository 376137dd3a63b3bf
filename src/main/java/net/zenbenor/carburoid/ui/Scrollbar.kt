/*
 * Draws a thin scrollbar thumb for a lazy list, estimating the total content height from the size
 * of the first visible item. The draw lambda is remembered per list state and color, reads the
 * list's layout info each time it draws, and paints one rounded rectangle whose height and
 * position follow the ratio of viewport to content.
 */
package net.zenbenor.carburoid.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

@Composable
fun VerticalScrollbar(
    state: LazyListState,
    modifier: Modifier = Modifier,
    thumbColor: Color = Color.Gray.copy(alpha = 0.5f)
) {
    Box(
        modifier = modifier.fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        val onDraw: DrawScope.() -> Unit = remember(state, thumbColor) {
            draw@{
                val visibleItems = state.layoutInfo.visibleItemsInfo
                if (visibleItems.isNotEmpty()) {
                    val totalItems = state.layoutInfo.totalItemsCount
                    val viewportSize = state.layoutInfo.viewportSize.height

                    // Stima dell'altezza media dell'item usando il primo visibile
                    val itemHeight = visibleItems[0].size
                    // This treats every item as the same height as the first visible one, so lists
                    // with mixed item sizes get an approximate thumb size and position.
                    val totalContentHeight = itemHeight * totalItems

                    if (totalContentHeight <= viewportSize) {
                        // Niente contenuto scorrevole → barra invisibile
                        return@draw
                    }

                    // The thumb's travel maps a scroll of 0..maxScroll onto 0..(viewport - thumb).
                    // For example, with a 1000 px viewport, 10000 px of content and a scrollOffset
                    // of 4500, the thumb sits at 4500/9000 × 900 = 450 px.
                    val maxScroll = totalContentHeight - viewportSize
                    // For example, 100 px items with the first visible index at 3 and an offset of
                    // 40 give 340 px.
                    val scrollOffset = state.firstVisibleItemIndex * itemHeight +
                            state.firstVisibleItemScrollOffset

                    // Calcolo altezza "pollice"
                    val thumbHeight = (viewportSize.toFloat() / totalContentHeight.toFloat()) * viewportSize
                    val thumbMinHeight = 20f
                    // For example, a 1000 px viewport over 10000 px of content gives a 100 px
                    // thumb. The 20 px floor keeps the thumb visible on very long lists.
                    val effectiveThumbHeight = thumbHeight.coerceIn(thumbMinHeight, viewportSize.toFloat())

                    // Calcolo offset del pollice
                    val thumbOffset = if (maxScroll > 0)
                        (scrollOffset.toFloat() / maxScroll.toFloat()) * (viewportSize - effectiveThumbHeight)
                    else 0f

                    drawRoundRect(
                        color = thumbColor,
                        topLeft = Offset(x = 0f, y = thumbOffset),
                        size = Size(width = size.width, height = effectiveThumbHeight),
                        cornerRadius = CornerRadius(2.dp.toPx(), 2.dp.toPx())
                    )
                }
            }
        }

        // The draw lambda reads size.width from this 4 dp canvas, so the thumb always fills its
        // full width.
        Canvas(
            modifier = Modifier
                .width(4.dp)
                .fillMaxHeight(),
            onDraw = onDraw
        )
    }
}
