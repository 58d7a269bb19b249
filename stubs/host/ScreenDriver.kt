/*
 * Part of the host stand-in: reads and drives MainActivity's Compose screen under Robolectric,
 * as a user would: the texts it shows and how wide one is laid out, a click on a text and typing
 * into a field. Waiting lets the main looper run (moving Robolectric's clock on) while network
 * calls finish on their threads.
 */
package stubs.host

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf

class ScreenDriver(private val activity: Activity) {

    private fun root(view: View = activity.window.decorView): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) }
        }

    private fun nodes(): List<SemanticsNode> {
        val start = root()?.semanticsOwner?.unmergedRootSemanticsNode ?: return emptyList()
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        walk(start)
        return out
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map(AnnotatedString::text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** Lets the app run for [step] of its clock, plus a moment of real time for network threads. */
    fun idle(step: Duration = Duration.ofMillis(200)) {
        // Robolectric draws no frames, and Compose lays out changed content before drawing; asking
        // for a layout pass runs that layout in the next traversal instead.
        root()?.view?.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitFor(step: Duration = Duration.ofMillis(200), rounds: Int = 150, found: (List<String>) -> Boolean): List<String> {
        repeat(rounds) {
            val now = texts()
            if (found(now)) return now
            idle(step)
        }
        throw AssertionError("not shown; the screen has: ${texts()}")
    }

    /** Waits for [text], scrolling the screen's list down to it. */
    fun waitForText(text: String, step: Duration = Duration.ofMillis(200)): List<String> {
        var round = 0
        return waitFor(step) { texts -> texts.any { text in it }.also { found -> if (!found && round++ >= SETTLE) scrollDown() } }
    }

    /** Rounds to let a screen change settle before scrolling: a list is not scrolled mid-navigation. */
    private val SETTLE = 10

    private fun scrollDown() {
        nodes().lastOrNull { SemanticsActions.ScrollBy in it.config }?.let { list ->
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, list.size.height / 2f)
        }
    }

    /** The node showing [text], waiting for it and scrolling the screen's list down to it. */
    private fun find(text: String): SemanticsNode {
        repeat(150) { round ->
            nodes().firstOrNull { n -> n.texts().any { text in it } }?.let { return it }
            if (round >= SETTLE) scrollDown()
            idle()
        }
        throw AssertionError("no \"$text\" on the screen: ${texts()}")
    }

    /** The laid-out width of the node showing [text]. */
    fun width(text: String): Int = find(text).size.width

    fun click(text: String) {
        var node: SemanticsNode? = find(text)
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [value] into the text field whose label or content shows [label]. */
    fun type(label: String, value: String) {
        var node: SemanticsNode? = find(label)
        while (node != null && SemanticsActions.SetText !in node.config) node = node.parent
        node!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }
}
