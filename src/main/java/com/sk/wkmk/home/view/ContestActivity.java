/*
 * Screen that requests contest data when created and offers a back button, an image pager and a
 * grid. onCreate binds the views, then starts request "1003", whose result goes through
 * ContestParser and ContestSubscriber, both given this activity. initListeners and
 * ImagePagerAdapter are not used inside this class. ImagePagerAdapter turns each image entry's
 * photo into a full-size, centre-cropped ImageView.
 */
package com.sk.wkmk.home.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.rollviewpager.RollPagerView;
import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.home.bean.ContestEntity;
import com.sk.wkmk.widget.LineFillGridView;
import com.squareup.picasso.Picasso;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContestActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mViewPager)
    RollPagerView mViewPager;
    @BindView(R.id.gridView)
    LineFillGridView gridView;

    List<ContestEntity.ImglistBean> imageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contest);
        ButterKnife.bind(this);
        // Runs on the io scheduler with its result delivered on the main thread, so nothing from
        // it is handled before onCreate returns.
        loadBanners();
    }

    private void loadBanners() {
        ApiClient.getInstance()
                .getService()
                .request("1003", RequestBuilder.buildEmptyRequest())
                .map(new ContestParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContestSubscriber(this, this));
    }

    final void initListeners() {
        // Must run after ButterKnife.bind, since gridView is null before then.
        gridView.setOnItemClickListener(new ContestItemClickListener(this));
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    class ImagePagerAdapter extends com.jude.rollviewpager.adapter.StaticPagerAdapter {

        private List<ContestEntity.ImglistBean> images;

        /**
         * Holds the caller's list by reference rather than copying it, so getCount and getView
         * read whatever that list holds at call time.
         */
        ImagePagerAdapter(List<ContestEntity.ImglistBean> imageList){
            this.images = imageList;
        }

        @Override
        public View getView(final ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            String photo = images.get(position).getPhoto();
            // An empty photo string skips loading and leaves a blank ImageView; otherwise the
            // contest_image resource shows while loading and on failure.
            if(!"".equals(photo))Picasso.with(ContestActivity.this)
                    .load(photo)
                    .placeholder(R.mipmap.contest_image)
                    .error(R.mipmap.contest_image)
                    .into(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public int getCount() {
            return images.size();
        }
    }
}
