package com.bralatra.kiosk.attendance

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick

/** The text nodes on screen (dialogs and pop-ups included), each with its text. */
fun ComposeTestRule.textNodes(): List<Pair<String, SemanticsNode>> =
    onAllNodes(SemanticsMatcher("has text") { it.config.getOrNull(SemanticsProperties.Text) != null }, useUnmergedTree = true)
        .fetchSemanticsNodes(atLeastOneRootRequired = false)
        .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text to node } }

fun ComposeTestRule.texts(): List<String> = textNodes().map { it.first }

/** Waits until a text node shows [text] (or contains it), and says what was on screen if none does. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false, timeoutMillis: Long = 10_000) {
    try {
        waitUntil(timeoutMillis) {
            onAllNodes(hasText(text, substring = substring), useUnmergedTree = true)
                .fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()
        }
    } catch (e: Throwable) {
        throw AssertionError("'$text' not shown; on screen: ${texts()}", e)
    }
}

/** The texts laid out on the same line as the node showing [text], left to right (empty ones left out). */
fun ComposeTestRule.rowOf(text: String): List<String> {
    val nodes = textNodes()
    val anchor = nodes.firstOrNull { it.first == text }?.second?.boundsInRoot
        ?: throw AssertionError("'$text' not shown; on screen: ${nodes.map { it.first }}")
    return nodes.filter { (_, node) ->
        val bounds = node.boundsInRoot
        bounds.center.y in anchor.top..anchor.bottom
    }.sortedBy { it.second.boundsInRoot.left }.map { it.first }.filter { it.isNotEmpty() }
}

/** Taps the node described as [description] that sits on the same line as the text [rowText]. */
fun ComposeTestRule.clickOnRowOf(rowText: String, description: String) {
    val anchor = textNodes().firstOrNull { it.first == rowText }?.second?.boundsInRoot
        ?: throw AssertionError("'$rowText' not shown; on screen: ${texts()}")
    val candidates = onAllNodesWithContentDescription(description)
    val index = candidates.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.y in anchor.top..anchor.bottom }
    if (index < 0) throw AssertionError("no '$description' on the line of '$rowText'")
    candidates[index].performClick()
}
