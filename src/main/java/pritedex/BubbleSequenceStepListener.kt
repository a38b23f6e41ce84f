package pritedex

class BubbleSequenceStepListener(
  private val sequence: PriteDexSequence,
  private val stepIndex: Int
) : SequenceStepListener
