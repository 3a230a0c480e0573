/*
 * Grid adapter for the image picker that reads the path list and camera flag straight from its
 * activity, so it keeps no data of its own. Positions shift by one while the camera cell is shown.
 * getItem returning null marks that cell, both for drawing here and for ImageItemClickListener.
 * Thumbnails load asynchronously through Picasso as fixed-size squares.
 */
package com.sk.wkmk.multi_image_selector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * 图片网格：显示拍照格时它是第一格（对应的项为 null），其余每格一张图片缩略图。
 */
class ImageGridAdapter extends BaseAdapter {
    final MultiImageSelectorActivity activity;
    private final int itemSize;

    ImageGridAdapter(MultiImageSelectorActivity activity) {
        this.activity = activity;
        // Cell edge is one third of the screen width, e.g. a 1080 px wide screen gives 360 px
        // thumbnails.
        this.itemSize = activity.getResources().getDisplayMetrics().widthPixels / 3;
    }

    @Override
    public int getCount() {
        // With 5 images and the camera shown, the grid has 6 cells.
        return activity.images.size() + (activity.showCamera ? 1 : 0);
    }

    @Override
    public String getItem(int position) {
        if (activity.showCamera) {
            // Position 0 is the camera cell, and position 3 maps to images index 2.
            return position == 0 ? null : activity.images.get(position - 1);
        }
        return activity.images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_multi_image, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.mis_image);
        TextView labelView = (TextView) convertView.findViewById(R.id.mis_label);
        String path = getItem(position);
        // Both branches set the label's visibility because a recycled view may come from the other
        // kind of cell.
        if (path == null) {
            imageView.setImageResource(R.drawable.mis_camera);
            labelView.setVisibility(View.VISIBLE);
        } else {
            labelView.setVisibility(View.GONE);
            // Decodes the file scaled and center-cropped to itemSize, with a placeholder shown
            // until the load completes.
            Picasso.with(activity)
                    .load(new File(path))
                    .resize(itemSize, itemSize)
                    .centerCrop()
                    .placeholder(R.mipmap.ic_def_square)
                    .into(imageView);
        }
        return convertView;
    }
}
