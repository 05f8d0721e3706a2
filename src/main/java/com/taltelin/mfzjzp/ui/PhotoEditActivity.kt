/*
 * Lets the user put a colored background behind a photo and save it at a fixed pixel size.
 * initView reads the photo path and size item from the intent and sizes the preview to the item's
 * aspect ratio. It then fills a six-swatch color strip and loads the photo with Glide into the
 * shared selfie segmenter, whose success and failure listeners both get a PhotoEditBitmapCallback.
 * selectedIndex is the shared state: the strip marks the swatch at that position, and
 * updateBackground paints the matching entry of bgResIds. saveCroppedPhoto renders the preview
 * view, scales it to the item's pixel size, writes it to storage and registers the file.
 */
package com.taltelin.mfzjzp.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltelin.mfzjzp.R
import com.taltelin.mfzjzp.`R$drawable`
import com.taltelin.mfzjzp.bean.ColorItem
import com.taltelin.mfzjzp.bean.PhotoSizeItem
import com.taltelin.mfzjzp.databinding.ActivityPhotoEditBinding
import com.taltelin.mfzjzp.widget.SpaceItemDecoration
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.Segmentation
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import common.dialog.ConfirmDialog
import common.util.DensityUtils
import tools.image.BitmapUtils
import app.StoragePaths
import app.ad.stats.AdClickTracker
import app.ad.stats.GalleryUtils
import app.ad.stats.PhotoListCache
import app.photo.main.helper.SegmentFailureListener
import app.photo.main.helper.SegmentSuccessListener
import app.photo.main.helper.SelfieSegmenterHolder
import app.ui.listener.ColorTypeClickListener
import app.ui.listener.EditExitClickListener
import app.ui.listener.EditRewardClickListener
import app.ui.listener.PhotoEditBitmapCallback
import lib.engine.api.util.MapUtils
import java.io.File
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * 照片编辑页面
 */
class PhotoEditActivity : MvvmActivity<ActivityPhotoEditBinding, BaseViewModel>() {

    /**
     * Set once in initView from the intent. The activity finishes when it is missing, so later
     * uses with !! rely on initView having passed that check.
     */
    var photoSizeItem: PhotoSizeItem? = null
    /**
     * Index into both bgResIds and the color strip. Both lists hold six entries in matching order,
     * so it must stay within 0..5, or updateBackground throws IndexOutOfBoundsException.
     */
    var selectedIndex = 0
    var photoPath = ""

    // 背景颜色资源
    val bgResIds = listOf(
        R.color.photo_bg_white,
        R.color.photo_bg_blue,
        R.color.photo_bg_red,
        R.color.photo_bg_light_blue,
        R.color.photo_bg_grey,
        R.color.photo_bg_dark_blue
    )

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // A missing extra becomes an empty string, which the check below treats as failure.
        photoPath = intent.getStringExtra("photoPath") ?: ""
        photoSizeItem =
            intent.getSerializableExtra("photoSizeItem") as? PhotoSizeItem

        // Without both extras nothing can be shown or saved, so the screen closes before any view
        // is wired up. The return keeps the rest of initView from running after finish().
        if (photoPath.isEmpty() || photoSizeItem == null) {
            finish()
            return
        }

        binding.titleBar.getLeftImg()?.setOnClickListener(EditExitClickListener(this@PhotoEditActivity))

        // photoSizeItem is a mutable property, so Kotlin cannot smart-cast it after the null check
        // and the safe calls remain. The check above means they never print null here.
        binding.tvWidthMm.text = "${photoSizeItem?.wMM}mm"
        binding.tvHeightMm.text = "${photoSizeItem?.hMM}mm"
        binding.tvHeightPx.text = "${photoSizeItem?.hPx}px"
        binding.tvWidthPx.text = "${photoSizeItem?.wPx}px"

        // 设置比例
        val layoutParams = binding.ivImg.layoutParams as ConstraintLayout.LayoutParams
        // For a size with wPx 295 and hPx 413 this yields "H, 295:413", so the preview keeps the
        // photo's pixel aspect ratio on any screen width.
        layoutParams.dimensionRatio = "H, ${photoSizeItem?.wPx}:${photoSizeItem?.hPx}"
        binding.ivImg.layoutParams = layoutParams

        binding.rvColor.layoutManager = LinearLayoutManager(
            this@PhotoEditActivity,
            RecyclerView.HORIZONTAL,
            false
        )
        // Six swatches in the same order as bgResIds, so a swatch's adapter position is also its
        // index into bgResIds.
        val colorTypeAdapter = ColorTypeAdapter()
        colorTypeAdapter.setList(
            listOf(
                ColorItem(`R$drawable`.bg_color_type_1),
                ColorItem(`R$drawable`.bg_color_type_2),
                ColorItem(`R$drawable`.bg_color_type_3),
                ColorItem(`R$drawable`.bg_color_type_4),
                ColorItem(`R$drawable`.bg_color_type_5),
                ColorItem(`R$drawable`.bg_color_type_6)
            )
        )
        binding.rvColor.adapter = colorTypeAdapter

        // Adds a 24 dp gap between swatches, converted to pixels for the current density.
        binding.rvColor.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dp2px(
                    24
                )
            )
        )

        // 加载照片
        // 加载图片去除背景
        val request = Glide.with(this@PhotoEditActivity).asBitmap().load(photoPath).listener(
            object : RequestListener<Bitmap> {
                // Runs once the photo is decoded. The bitmap is passed to ML Kit selfie
                // segmentation, and the outcome goes to the success or failure listener, both
                // holding the same PhotoEditBitmapCallback.
                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.let {
                        // 抠图处理
                        val listener = PhotoEditBitmapCallback(this@PhotoEditActivity)
                        // The segmenter is created only when SelfieSegmenterHolder has none, so
                        // later loads reuse the same client instead of building a new one.
                        if (SelfieSegmenterHolder.segmenter == null) {
                            val options = SelfieSegmenterOptions.Builder()
                                .setDetectorMode(2)
                                .build()
                            SelfieSegmenterHolder.segmenter =
                                Segmentation.getClient(options)
                        }
                        try {
                            // Rotation 0 passes the bitmap to the segmenter as loaded. Any
                            // throwable raised while building the input or starting the task is
                            // caught and handed to MapUtils.handleException.
                            val image = InputImage.fromBitmap(it, 0)
                            val task = SelfieSegmenterHolder.segmenter!!.process(image)
                            task.addOnSuccessListener(
                                SegmentSuccessListener(
                                    SelfieSegmenterHolder,
                                    it,
                                    listener
                                )
                            )
                                .addOnFailureListener(
                                    SegmentFailureListener(
                                        listener,
                                        it
                                    )
                                )
                        } catch (t: Throwable) {
                            MapUtils.handleException(t)
                        }
                    }
                    // Returning true tells Glide the resource has been handled, so the request's
                    // target is not given it; the bitmap goes only down the segmentation path.
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves the failure to Glide's own handling; no segmentation
                    // is started for a failed load.
                    return false
                }
            }
        )
        // submit() starts the load without a view target, so the result reaches the screen only
        // through the listener above.
        request.submit()

        // Paints the initial background, entry 0 of bgResIds, before any swatch is tapped.
        updateBackground()

        binding.btnSave.setOnClickListener(EditRewardClickListener(this@PhotoEditActivity))
    }

    /**
     * Must run after each change to selectedIndex. The color sits on the preview view's
     * background, so it is also drawn into the saved photo.
     */
    fun updateBackground() {
        binding.ivImg.setBackgroundResource(bgResIds[selectedIndex])
    }

    override fun loadAd() {
        AdClickTracker.getInstance()
            .showInterstitialAd(this@PhotoEditActivity, 8, "编辑照片插屏", null)
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    /**
     * The preview must already be laid out, because Bitmap.createBitmap throws for a zero width or
     * height. View.draw paints the background too, so the chosen color is part of the output.
     * Example: a 900x1260 view is drawn at that size and then scaled with filtering to 295x413.
     */
    fun saveCroppedPhoto() {
        val imgView = binding.ivImg
        val wPx = photoSizeItem!!.wPx
        val hPx = photoSizeItem!!.hPx
        // 把视图绘制成位图，再缩放到证件照像素尺寸
        val viewBitmap = Bitmap.createBitmap(imgView.width, imgView.height, Bitmap.Config.ARGB_8888)
        imgView.draw(Canvas(viewBitmap))
        println("bmpW::${viewBitmap.width}")
        println("bmpH::${viewBitmap.height}")
        val bitmap: Bitmap? = Bitmap.createScaledBitmap(viewBitmap, wPx, hPx, true)
        bitmap?.let {
            // The millisecond timestamp keeps file names distinct between saves.
            val fileName = "daka_" + System.currentTimeMillis() + ".jpg"
            val imgPath = StoragePaths.getSavePath(fileName)
            BitmapUtils.saveBitmap(imgPath, it)
            GalleryUtils.scanFile(
                this@PhotoEditActivity,
                File(imgPath)
            )
            // 加入缓存
            PhotoListCache.addPhoto(imgPath)

            // Recycled only after saving, scanning and caching the path, because a recycled bitmap
            // can no longer be read.
            it.recycle()
            ConfirmDialog(
                this@PhotoEditActivity,
                "",
                "图片已保存",
                "",
                "确定",
                false,
                true,
                object : ConfirmDialog.Callback {
                    // Confirming closes the editor; cancelling leaves it open.
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {
                    }
                }
            ).show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_photo_edit
    }

    inner class ColorTypeAdapter : BaseQuickAdapter<ColorItem?, BaseViewHolder>(
        R.layout.list_color_item
    ) {
        @SuppressLint("NonConstantResourceId")
        override fun convert(baseViewHolder: BaseViewHolder, colorItem: ColorItem?) {
            // Null items are not expected; a null one throws here.
            val item = colorItem!!
            // Only the swatch whose position equals selectedIndex shows the selection ring. A new
            // selection therefore appears only after the affected items are bound again.
            baseViewHolder.getView<View>(R.id.v_select_cycle).visibility =
                if (selectedIndex == baseViewHolder.bindingAdapterPosition) View.VISIBLE
                else View.GONE
            baseViewHolder.getView<View>(R.id.root).apply {
                setBackgroundResource(item.bgRes)

                // A new listener is attached on each bind, replacing the one from the view's
                // previous item.
                setOnClickListener(
                    ColorTypeClickListener(
                        this@PhotoEditActivity,
                        baseViewHolder,
                        this@ColorTypeAdapter
                    )
                )
            }
        }
    }
}
