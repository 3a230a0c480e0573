/*
 * Shows one remote image full width, taken from the "url" argument, with Picasso. The default
 * image is used while it loads and if the load fails.
 */
package com.sk.wkmk.course.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.squareup.picasso.Picasso;

public class ImagePreviewNetFragment extends Fragment{
    @BindView(R.id.imageView)
    ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_preview_net, container,false);
        // Views are bound against the inflated root, since a fragment has no window of its own to
        // search.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = getArguments().getString("url");
        // Reads the screen width in pixels to size the image.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // The target box is the width by 1.53 times the width, truncated to an int; for example,
        // 1080 gives 1080 by 1652. centerInside fits the image within that box.
        Picasso.with(getActivity()).load(url).resize(width,(int)(width*1.53)).centerInside().placeholder(R.mipmap.image_default).error(R.mipmap.image_default).into(imageView);
    }
}
