/*
 * Declares one no-argument callback, onComplete, with no return value.
 */
package listener

/**
 * Told by BaseActivity when the screen's start-up work is done.
 */
interface CompletionListener {
    fun onComplete()
}
