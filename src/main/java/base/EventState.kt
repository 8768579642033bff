package base

/** The outcome of one step of a screen, as the screen observes it. */
abstract class EventState {
    /** The step finished. */
    object Success : EventState()

    /** The step failed; the screen shows its error dialog. */
    object Failure : EventState()
}
