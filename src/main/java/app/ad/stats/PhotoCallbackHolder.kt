/*
 * Holds a single nullable no-argument callback in a process-wide singleton.
 */
package app.ad.stats

object PhotoCallbackHolder {

    var completionCallback: (() -> Unit)? = null
}
