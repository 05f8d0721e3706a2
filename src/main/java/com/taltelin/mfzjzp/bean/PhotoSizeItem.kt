package com.taltelin.mfzjzp.bean

import java.io.Serializable

/**
 * One ID-photo size: its name, its pixel size and its size in millimetres.
 */
data class PhotoSizeItem(
    val title: String,
    val wPx: Int,
    val hPx: Int,
    val wMM: Int,
    val hMM: Int,
) : Serializable
