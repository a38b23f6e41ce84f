/*
 * Shows a list of showcase builders one after another. Each step's close and next flags are set by
 * its position, and a dismiss listener links each step to the next.
 */
package pritedex

class PriteDexSequence {
  private val showCases = ArrayList<PriteDexBuilder>()

  init {
    showCases.clear()
  }

  fun addShowCase(priteDexBuilder: PriteDexBuilder): PriteDexSequence {
    this.showCases.add(priteDexBuilder)
    return this
  }

  fun show() = show(0)

  fun show(index: Int) {
    if (index >= this.showCases.size) {
      //end of show case sequence
      return
    }

    // First step gets close only, last step gets next only, and middle steps get neither; with a
    // single builder, index 0 takes the first-step branch.
    if (index == 0) {
      showCases[index].setCloseEnabled(true)
      showCases[index].setNextEnabled(false)
    } else if (index == this.showCases.size - 1) {
      showCases[index].setCloseEnabled(false)
      showCases[index].setNextEnabled(true)
    } else {
      showCases[index].setCloseEnabled(false)
      showCases[index].setNextEnabled(false)
    }

    val builder = showCases[index]
    builder.sequenceListener = BubbleSequenceStepListener(this, index)
    builder.show()

  }
}
