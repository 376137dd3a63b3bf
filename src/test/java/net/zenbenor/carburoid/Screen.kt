package net.zenbenor.carburoid

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.activity.ComponentActivity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Launches the app as Android does and reads or taps what its Compose windows show. */
object Screen {
    /** Starts the launcher activity that the manifest names, with the launcher's intent. */
    fun launch(): ComponentActivity {
        val context = RuntimeEnvironment.getApplication()
        // The manifest must declare a launcher activity, or this is null and !! throws.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Class.forName(intent.component!!.className) as Class<ComponentActivity>
        // setup() takes the activity to resumed and visible. idle() then runs the posted work, so
        // the Compose content is composed before anything reads it.
        return Robolectric.buildActivity(activity, intent).setup().get().also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The merged semantics nodes of the activity's window and of the dialog it shows, if any. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        // The latest dialog is still returned after it is dismissed, hence the isShowing check.
        // Only the newest dialog is searched.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return listOfNotNull(activity.window.decorView, dialog?.window?.decorView)
            .flatMap(::composeViews)
            .flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The clickable node that shows [text]. */
    fun node(activity: Activity, text: String): SemanticsNode = nodes(activity).first { node ->
        SemanticsActions.OnClick in node.config &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }

    fun click(activity: Activity, text: String) {
        // Runs the click action directly, with no touch events. idle() lets the resulting state
        // changes recompose. node() throws when no clickable node shows the text.
        node(activity, text).config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /**
     * Lets the animations run for [time], in steps of 10 ms, draws the activity's window and returns
     * the rectangles, plain and rounded, with their paint's colour, each in the coordinates of what
     * drew it.
     */
    fun drawnRects(activity: Activity, time: Duration): List<Pair<RectF, Int>> {
        // Integer division drops the rest: 105 ms runs 10 steps of 10 ms, and anything under 10 ms
        // runs none.
        repeat(time.toMillis().toInt() / 10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        idle()
        val rects = mutableListOf<Pair<RectF, Int>>()
        val view = activity.window.decorView
        // Only the two overridden calls are recorded, and what they receive is not drawn. Other
        // calls draw into the bitmap as usual.
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                rects += RectF(left, top, right, bottom) to paint.color
            }

            override fun drawRoundRect(l: Float, t: Float, r: Float, b: Float, rx: Float, ry: Float, paint: Paint) {
                // The corner radii are dropped, and the rounded rectangle is recorded by its
                // bounds.
                drawRect(l, t, r, b, paint)
            }
        })
        return rects
    }

    private fun composeViews(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
}
