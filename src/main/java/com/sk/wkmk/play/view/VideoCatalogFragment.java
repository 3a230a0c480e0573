/*
 * Shows the chapter list of a film and opens the player on a tapped entry. onViewCreated reads the
 * film id from the arguments, requests 100402 and builds the adapter from the reply. The item
 * listener then reads the tapped bean from that adapter, starts PlayVideoActivity with its filmlet
 * id and finishes the host.
 */
package com.sk.wkmk.play.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.api.ResponseMapper;
import com.sk.wkmk.play.PlayVideoActivity;
import com.sk.wkmk.play.adapter.VideoCatalogAdapter;
import com.sk.wkmk.course.bean.CourseDetailsChapterEntity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A simple {@link Fragment} subclass.
 */
public class VideoCatalogFragment extends Fragment {

    @BindView(R.id.listView)
    ListView listView;
    /**
     * Read from the "filmid" argument, defaulting to 0.
     */
    private int filmId;
    String filmletId;
    /**
     * Rebuilt from each successful reply; the item listener reads beans from it by position.
     */
    VideoCatalogAdapter catalogAdapter;

    public VideoCatalogFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_video_catalog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle.
        filmId = getArguments().getInt("filmid", 0);
        filmletId = getArguments().getString("filmletid");
        loadCatalog();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CourseDetailsChapterEntity.FilmletlistBean filmInfoDetailListEntity = catalogAdapter.getBean(position);
                Intent intent = new Intent(getActivity(), PlayVideoActivity.class);
                // Passes the filmlet id as an extra.
                // Finishing the host means the player replaces this screen instead of stacking on
                // top of it.
                intent.putExtra("filmletid", String.valueOf(filmInfoDetailListEntity.getFilmletid()));
                startActivity(intent);
                getActivity().finish();
            }
        });
    }

    private void loadCatalog() {
        ApiClient.getInstance().getService().post("100402", RequestBuilder.buildFilmRequest(filmId))
                .map(new ResponseMapper<>(CourseDetailsChapterEntity.FilmletlistBean.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<List<CourseDetailsChapterEntity.FilmletlistBean>>(getActivity()) {
                    @Override
                    public void onNext(List<CourseDetailsChapterEntity.FilmletlistBean> films) {
                        // Each reply replaces the whole list with a new adapter; there is no
                        // paging and nothing is appended.
                        catalogAdapter = new VideoCatalogAdapter(getActivity(), films);
                        listView.setAdapter(catalogAdapter);
                    }
                });
    }
}
