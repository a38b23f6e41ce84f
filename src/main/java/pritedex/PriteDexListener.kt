/*
 * Callbacks for a showcase being displayed, dismissed, skipped or closed.
 */
package pritedex

interface PriteDexListener {
  fun onDisplayed(showCase: PriteDex)
  fun onDismissed(showCase: PriteDex)
  fun onSkipped(showCase: PriteDex)
  fun onClosed(showCase: PriteDex)
}
