/*
 * Keeps the app-wide list of photos and holds preset photo sizes grouped by integer category keys
 * 0, 1 and 2. addPhoto appends an item, then notifies the listener, then saves the list. If the
 * listener throws, the save is skipped.
 */
package app.ad.stats

import com.taltelin.mfzjzp.MyApplication
import com.taltelin.mfzjzp.bean.PhotoItem
import com.taltelin.mfzjzp.bean.PhotoSizeItem
import com.google.gson.Gson
import util.SpUtils

/**
 * photoItems is read back from "SavePhotoList" by MyApplication at start, and every add rewrites
 * the whole list as JSON.
 */
object PhotoListCache {
    // 照片集合
    var photoItems: MutableList<PhotoItem> = mutableListOf()

    // 添加照片
    fun addPhoto(path: String) {
        // Paths are not checked for duplicates, so adding one path twice stores two entries.
        photoItems.add(PhotoItem(path))
        // The listener gets the live list, not a copy, with the new item already in it; a null
        // listener is skipped.
        onChangedListener?.invoke(photoItems)
        // 持久化保存，key 为 "SavePhotoList"
        SpUtils.putString(MyApplication.getAppContext(), "SavePhotoList", Gson().toJson(photoItems))
    }


    // 变化回调
    var onChangedListener: ((MutableList<PhotoItem>) -> Unit)? = null

    // 照片尺寸预设（按类型 → List<PhotoSizeItem>）
    val sizeRulesByType: Map<Int, List<PhotoSizeItem>> = mapOf(
        0 to listOf(
            PhotoSizeItem("一寸照", 295, 413, 25, 35),
            PhotoSizeItem("小一寸照", 259, 377, 22, 32),
            PhotoSizeItem("大一寸照", 389, 566, 33, 48),
            PhotoSizeItem("二寸照", 413, 579, 35, 49),
            PhotoSizeItem("三寸照", 650, 992, 55, 84),
            PhotoSizeItem("五寸照", 1050, 1500, 89, 127)
        ),
        1 to listOf(
            PhotoSizeItem("中小学教师资格证", 295, 413, 25, 35),
            PhotoSizeItem("国家司法考试", 413, 626, 35, 53),
            PhotoSizeItem("护士执业资格考试", 295, 413, 25, 35),
            PhotoSizeItem("国家公务员考试", 413, 531, 35, 45)
        ),
        2 to listOf(
            PhotoSizeItem("普通话水平测试", 390, 567, 33, 48),
            PhotoSizeItem("英语四六级", 144, 192, 12, 16)
        )
    )
}
