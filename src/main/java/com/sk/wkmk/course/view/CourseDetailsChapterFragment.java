/*
 * Shows the chapter list of one course. Once its view exists, it reads the film id from its
 * arguments, shows a loading text and requests the chapters in the background.
 * CourseDetailsChapterSubscriber receives the parsed result on the main thread, and clicks on list
 * items go to CourseDetailsChapterItemClickListener.
 */
package com.sk.wkmk.course.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.widget.LineGridView;

/**
 * 课程章节-Fragment类
 */
public class CourseDetailsChapterFragment extends Fragment {

    @BindView(R.id.listView)
    LineGridView listView;
    @BindView(R.id.em)
    TextView em;

    int filmId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_details_chapter, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must already be set, as CourseDetailsActivity sets them. A missing filmid
        // gives 0.
        filmId = getArguments().getInt("filmid", 0);
        loadChapters();
        listView.setOnItemClickListener(new CourseDetailsChapterItemClickListener(this));
    }

    /**
     * 加载课程章节数据方法
     */
    private void loadChapters() {
        // Set before the request starts, so the empty view has text while the result is pending.
        em.setText("加载中...");
        ApiClient.getInstance().getService().request("100402", RequestBuilder.buildFilmRequest(filmId))
                .map(new CourseDetailsChapterParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CourseDetailsChapterSubscriber(this, getActivity()));
    }
}
