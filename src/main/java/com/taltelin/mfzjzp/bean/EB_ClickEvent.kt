package com.taltelin.mfzjzp.bean

/**
 * Posted on EventBus when an ad reports a click; MainActivity acts only when both flags are set.
 */
class EB_ClickEvent(val clickEvent: Boolean, val clickFromAdd: Boolean)
