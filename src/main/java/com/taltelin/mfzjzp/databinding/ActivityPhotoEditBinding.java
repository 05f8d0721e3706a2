/*
 * Resolves the edit screen's views once against root and keeps them in final fields: the title
 * bar, width and height labels in millimetres and pixels, the picture views, the rvColor list and
 * the save button.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mfzjzp.R;
import com.taltelin.mfzjzp.widget.TitleBar;

/**
 * Binding of layout activity_photo_edit: the views the code reads.
 */
public abstract class ActivityPhotoEditBinding extends ViewDataBinding {
  public final TitleBar titleBar;
  public final TextView tvWidthMm;
  public final TextView tvHeightMm;
  public final TextView tvWidthPx;
  public final TextView tvHeightPx;
  public final FrameLayout ivImg;
  public final ImageView ivPhoto;
  public final RecyclerView rvColor;
  public final TextView btnSave;

  protected ActivityPhotoEditBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    titleBar = root.findViewById(R.id.titleBar);
    tvWidthMm = root.findViewById(R.id.tvWidthMm);
    tvHeightMm = root.findViewById(R.id.tvHeightMm);
    tvWidthPx = root.findViewById(R.id.tvWidthPx);
    tvHeightPx = root.findViewById(R.id.tvHeightPx);
    // ivImg is a FrameLayout, not an image view; the one ImageView among these fields is ivPhoto.
    // An id missing from root leaves its field null.
    ivImg = root.findViewById(R.id.ivImg);
    ivPhoto = root.findViewById(R.id.ivPhoto);
    rvColor = root.findViewById(R.id.rvColor);
    btnSave = root.findViewById(R.id.btnSave);
  }
}
