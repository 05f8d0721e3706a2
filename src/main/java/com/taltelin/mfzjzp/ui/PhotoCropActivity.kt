package com.taltelin.mfzjzp.ui

import android.annotation.SuppressLint
import android.graphics.RectF
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import app.ad.stats.PhotoListCache
import app.ui.listener.CropDelayTask
import app.ui.listener.CropExitClickListener
import app.ui.listener.CropSaveClickListener
import app.ui.listener.CropTypeClickListener

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltelin.mfzjzp.R
import com.taltelin.mfzjzp.bean.PhotoSizeItem
import com.taltelin.mfzjzp.databinding.ActivityPhotoCropBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * Shows the photo from the "photoPath" extra under a fixed crop rectangle sized to the chosen
 * entry of sizeItems.
 */
class PhotoCropActivity : MvvmActivity<ActivityPhotoCropBinding, BaseViewModel>() {

    override fun initData() {

    }

    override fun getLayoutId(): Int = R.layout.activity_photo_crop

    override fun getVariableId(): Int = 1

    /**
     * This is read during construction, and the !! throws if PhotoListCache has no entry for key
     * 0.
     */
    val sizeItems = PhotoListCache.sizeRulesByType[0]!!
    var selectedIndex: Int = INITIAL_INDEX
    var photoPath: String = ""

    override fun initView() {
        // With no path there is nothing to load, so the activity closes. finish() does not end
        // initView, which is why the return is needed.
        photoPath = intent.getStringExtra("photoPath") ?: ""
        if (photoPath.isEmpty()) {
            finish()
            return
        }
        val leftImg: ImageView? = binding.titleBar.leftImg
        leftImg?.setOnClickListener(CropExitClickListener(this))
        binding.rvCropType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val cropTypeAdapter = CropTypeAdapter()
        cropTypeAdapter.setList(sizeItems)
        binding.rvCropType.adapter = cropTypeAdapter
        binding.cropView.setOnTouchListener(null)
        // Posting defers the task until after cropView is laid out. Before layout its width and
        // height are 0, and updateCropRect centres on them.
        binding.cropView.post(
            CropDelayTask(
                this
            )
        )
        // The photo can be zoomed from 0.1x to 3x and starts at 1x.
        binding.photoView.minimumScale = 0.1f
        binding.photoView.maximumScale = 3.0f
        binding.photoView.scale = 1.0f
        Glide.with(this).load(photoPath).into(binding.photoView)
        binding.btnSave.setOnClickListener(CropSaveClickListener(this))
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    /**
     * Centres a rectangle of the selected item's pixel size in cropView, without scaling. A
     * 1000x1600 view with a 300x400 item gives left 350, top 600, right 650, bottom 1000. An item
     * larger than the view extends past its edges.
     */
    @SuppressLint("SetTextI18n")
    fun updateCropRect() {
        val centerX = binding.cropView.width / 2F
        val centerY = binding.cropView.height / 2F
        // selectedIndex must be a valid index into sizeItems.
        val sizeItem = sizeItems[selectedIndex]
        val width = sizeItem.wPx
        val height = sizeItem.hPx
        val left = centerX - width / 2
        val top = centerY - height / 2
        binding.cropView.cropRect = RectF(
            left, top, left + width, top + height
        )
        binding.cropView.invalidate()
        binding.tvSizeInfo.text = sizeItem.title + sizeItem.wPx + "x" + sizeItem.hPx + "(px)"
    }

    inner class CropTypeAdapter :
        BaseQuickAdapter<PhotoSizeItem, BaseViewHolder>(
            R.layout.layout_crop_type_item
        ) {
        /**
         * Marks the row at selectedIndex as selected. Clicks go to CropTypeClickListener, which
         * gets the holder and this adapter.
         */
        override fun convert(holder: BaseViewHolder, item: PhotoSizeItem) {
            val title = holder.getView<TextView>(R.id.tv_title)
            title.text = item.title
            val size = holder.getView<TextView>(R.id.tv_size)
            size.text = item.wPx.toString() + "x" + item.hPx + "(px)"
            val rootBg = holder.getView<View>(R.id.root)
            rootBg.setSelected(selectedIndex == holder.bindingAdapterPosition)
            rootBg.setOnClickListener(
                CropTypeClickListener(
                    this@PhotoCropActivity, holder, this
                )
            )
        }
    }

    companion object {

        const val INITIAL_INDEX = 0
    }
}
