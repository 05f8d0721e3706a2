/*
 * Resolves the crop screen's views once against root and keeps them in final fields: the title
 * bar, the crop-type list, a photo container, a PhotoView, a CropView, the size-info label and the
 * save button.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mfzjzp.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.taltelin.mfzjzp.widget.CropView;
import com.taltelin.mfzjzp.widget.TitleBar;

/**
 * Binding of layout activity_photo_crop: the views the code reads.
 */
public abstract class ActivityPhotoCropBinding extends ViewDataBinding {
  public final TitleBar titleBar;
  public final RecyclerView rvCropType;
  public final FrameLayout photoContainer;
  public final PhotoView photoView;
  public final CropView cropView;
  public final TextView tvSizeInfo;
  public final TextView btnSave;

  protected ActivityPhotoCropBinding(DataBindingComponent bindingComponent, View root) {
    // The parent constructor runs first with zero observed fields; the lookups then search the
    // root already passed in, and any id that root lacks leaves its field null.
    super(bindingComponent, root, 0);
    titleBar = root.findViewById(R.id.titleBar);
    rvCropType = root.findViewById(R.id.rvCropType);
    photoContainer = root.findViewById(R.id.photoContainer);
    photoView = root.findViewById(R.id.photoView);
    cropView = root.findViewById(R.id.cropView);
    tvSizeInfo = root.findViewById(R.id.tvSizeInfo);
    btnSave = root.findViewById(R.id.btnSave);
  }
}
