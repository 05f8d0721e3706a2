package com.taltelin.mfzjzp.bean

/**
 * Posted on EventBus when the app comes back to the foreground after all its activities were stopped.
 */
class HotSetUpToFront
