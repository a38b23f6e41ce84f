/*
 * An empty ShowCaseStepListener implementation that holds a nullable showcase reference.
 */
package pritedex

class BubbleStepHandlerImpl(private val showCase: PriteDex?) : ShowCaseStepListener
