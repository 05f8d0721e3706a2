package com.taltelin.mfzjzp.bean

/**
 * One background choice of the edit page, shown by the drawable bgRes.
 */
data class ColorItem(val bgRes: Int)
