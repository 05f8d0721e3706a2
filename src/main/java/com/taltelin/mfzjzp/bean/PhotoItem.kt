package com.taltelin.mfzjzp.bean

/**
 * One saved photo; the list of them is kept as JSON under "SavePhotoList".
 */
data class PhotoItem(val path: String)
