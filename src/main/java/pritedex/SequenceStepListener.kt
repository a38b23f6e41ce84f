package pritedex

/**
 * Told when a bubble of a sequence is dismissed, so the sequence can go on to its next bubble.
 */
interface SequenceStepListener {
  fun onDismiss()
}
