package util.click

/**
 * Tells a repeated tap from a new one.
 */
object ClickUtils {
    private const val MIN_INTERVAL = 500L
    private var lastClickTime = 0L

    /** True when the last tap was less than MIN_INTERVAL ms ago; a tap that is not fast counts as the last. */
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClickTime < MIN_INTERVAL
        if (!fast) {
            lastClickTime = now
        }
        return fast
    }
}
