/*
 * Shows the teachers of one course. After its view exists, it reads the film id from its
 * arguments, shows a loading text and requests the teacher data in the background.
 * CourseDetailsTeacherSubscriber receives the parsed result on the main thread. Unlike the chapter
 * and attachment tabs, this tab sets no item click listener.
 */
package com.sk.wkmk.course.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;

/**
 * 承建教师-Fragment类
 */
public class CourseDetailsTeacherFragment extends Fragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.em)
    TextView em;

    private int filmId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_details_teacher, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on the shared film bundle from CourseDetailsActivity. A missing filmid gives 0.
        filmId = getArguments().getInt("filmid", 0);
        loadTeachers();
    }

    /**
     * 加载课程承建数据方法
     */
    private void loadTeachers() {
        em.setText("加载中...");
        // The parser also runs on the io thread, since subscribeOn applies to the whole chain
        // above it.
        ApiClient.getInstance().getService().request("100403", RequestBuilder.buildFilmRequest(filmId))
                .map(new CourseDetailsTeacherParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CourseDetailsTeacherSubscriber(this, getActivity()));
    }
}
