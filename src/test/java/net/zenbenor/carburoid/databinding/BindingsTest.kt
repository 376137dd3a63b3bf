/*
 * Checks the view-binding classes against their layouts. Inflating a binding must bind each named
 * view to the right ID and parent. Binding a tree that lacks a required view must fail, with a
 * message that names the missing ID.
 */
package net.zenbenor.carburoid.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import net.zenbenor.carburoid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the application and resources needed to inflate real layouts.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun bindingsInflateTheirLayoutsAndBindEachView() {
        val main = ActivityMainBinding.inflate(inflater)
        // The main layout's root is itself the composable_view, so the binding returns the same
        // object for both.
        assertSame(main.root, main.composableView)
        assertEquals(R.id.composable_view, main.composableView.id)

        val detail = ActivityStationDetailBinding.inflate(inflater)
        // Both views sit directly in the open_status group, which the second test relies on when
        // it removes the text from that group.
        assertSame(detail.openStatus, detail.iconOpenStatus.parent)
        assertSame(detail.openStatus, detail.textOpenStatus.parent)
        assertEquals(R.id.text_exclusive_price_warning, detail.textExclusivePriceWarning.id)
        assertEquals(R.id.container_other_products, detail.containerOtherProducts.id)
    }

    @Test
    fun bindingALayoutThatLacksAViewNamesIt() {
        val root = inflater.inflate(R.layout.activity_station_detail, null)
        val openStatus = root.findViewById<ViewGroup>(R.id.open_status)!!
        openStatus.removeView(openStatus.findViewById(R.id.text_open_status))
        // The tree given to bind lacks text_open_status, so bind throws NullPointerException
        // instead of returning a binding.
        val error = assertThrows(NullPointerException::class.java) { ActivityStationDetailBinding.bind(root) }
        assertEquals("Missing required view with ID: net.zenbenor.carburoid:id/text_open_status", error.message)
    }
}
