/*
 * Captures the generic MutableList<PhotoItem> type so Gson can deserialize whole lists.
 */
package app.ad.stats

import com.taltelin.mfzjzp.bean.PhotoItem
import com.google.gson.reflect.TypeToken

class PhotoItemListType : TypeToken<MutableList<PhotoItem>>()
