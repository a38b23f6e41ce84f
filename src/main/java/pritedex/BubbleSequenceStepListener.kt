/*
 * When a sequence step is dismissed, shows the step after it.
 */
package pritedex

class BubbleSequenceStepListener(
  private val sequence: PriteDexSequence,
  private val stepIndex: Int
) : SequenceStepListener {
  override fun onDismiss() {
    sequence.show(stepIndex + 1)
  }
}
