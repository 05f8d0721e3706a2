/*
 * Lays out copies of one photo as a print sheet: a grid of 2, 3 or 4 columns by two rows. initView
 * reads the photo path and size from the intent and closes the screen when the path is empty. It
 * then wires the title, save and tab listeners and clicks the first tab. setGridMode rebuilds the
 * list and grid each time. Its adapter shapes each cell to the photo's width:height ratio and
 * loads the image with Glide. bitmapCache, keyed by Int, is emptied on each layout change and in
 * onDestroy.
 */
package com.taltelin.mfzjzp.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltelin.mfzjzp.R
import com.taltelin.mfzjzp.databinding.ActivityPrintBinding
import com.svkj.basemvvm.base.MvvmActivity
import app.ui.listener.PhotoPrintExitClick
import app.ui.listener.PrintSecondTabClickListener
import app.ui.listener.PrintImageLoadListener
import app.ui.listener.PrintThirdTabClickListener
import app.ui.listener.PrintSaveClickListener
import app.ui.listener.PrintFirstTabClickListener
import com.bumptech.glide.Glide

/**
 * 照片打印排版页面
 */
class PhotoPrintActivity : MvvmActivity<ActivityPrintBinding, PhotoPrintViewModel>() {

    companion object {
        const val INIT_VALUE = 0
    }

    var photoWidth = INIT_VALUE
    var photoHeight = INIT_VALUE
    var photoPath = ""
    /**
     * Its entries belong to the current layout only, because setGridMode clears it before building
     * a new one.
     */
    val bitmapCache = mutableMapOf<Int, Bitmap?>()
    var columnCount = 2

    override fun initView() {
        photoPath = intent.getStringExtra("photoPath") ?: ""
        photoWidth = intent.getIntExtra("photoWidth", INIT_VALUE)
        photoHeight = intent.getIntExtra("photoHeight", INIT_VALUE)

        if (photoPath.isEmpty()) {
            finish()
            return
        }

        binding.titleBar.getLeftImg()?.setOnClickListener(PhotoPrintExitClick(this))
        binding.btnSave.setOnClickListener(PrintSaveClickListener(this))
        binding.tabFirst.setOnClickListener(PrintFirstTabClickListener(this))
        binding.tabSecond.setOnClickListener(PrintSecondTabClickListener(this))
        binding.tabThird.setOnClickListener(PrintThirdTabClickListener(this))

        // Fires the first tab's listener in code, so the screen opens with that tab's action
        // already run.
        binding.tabFirst.performClick()
    }

    override fun loadAd() {
    }

    override fun getVariableId(): Int {
        return 4
    }

    override fun createViewModel(): PhotoPrintViewModel {
        return provideViewModel(PhotoPrintViewModel::class.java)
    }

    /**
     * Cleared before super.onDestroy so the map holds no bitmaps past the activity's end.
     */
    override fun onDestroy() {
        bitmapCache.clear()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    fun setGridMode(mode: Int) {
        val photoList = mutableListOf<String>()
        // the cells of the layout shown before stay out of the sheet
        bitmapCache.clear()
        // Mode 0 gives 2 columns, 1 gives 3, and any other value gives 4.
        columnCount = when (mode) {
            0 -> {
                2
            }

            1 -> {
                3
            }

            else -> {
                4
            }
        }
        // 更新顶部数据
        binding.tvLayout.text = "${columnCount}x2"
        // Two rows of columnCount cells, each holding the same path; mode 1 gives 3x2, so six
        // entries.
        for (i in 0 until columnCount * 2) {
            photoList.add(photoPath)
        }
        // A new layout manager and adapter are set on each call, replacing the previous grid
        // completely.
        binding.rvPhoto.layoutManager = GridLayoutManager(
            this@PhotoPrintActivity,
            columnCount
        )
        binding.rvPhoto.adapter = PrintPhotoAdapter(photoWidth, photoHeight)
            .apply {
                setList(photoList)
            }
    }

    /**
     * width and height are used only as a ratio for each cell.
     */
    inner class PrintPhotoAdapter(
        val width: Int, val height: Int
    ) : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.list_print_item) {
        override fun convert(baseViewHolder: BaseViewHolder, imgPath: String?) {
            // A null path throws here; setGridMode only ever adds photoPath.
            val img = imgPath!!

            val iv = baseViewHolder.getView<ImageView>(R.id.iv_pic)
            val layoutParams =
                iv.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = "H, $width:$height"
            iv.layoutParams = layoutParams

            // into(iv) replaces any earlier Glide request on this recycled ImageView, so a cell
            // never shows a stale load.
            Glide.with(iv.context).asBitmap().load(img).listener(
                PrintImageLoadListener(
                    this@PhotoPrintActivity, baseViewHolder
                )
            ).into(iv)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_print
    }
}
