/*
 * Shows a unit's teachers in a list, one page per request. onViewCreated takes the unit id from
 * the arguments, starts loading page 1, then attaches the scroll and click listeners. loadData
 * posts request "10050302", maps the reply with OrgTeacherJsonFunc on the io thread and delivers
 * it to OrgTeacherSubscriber on the main thread. page, loading and requesting stay package-private
 * for those helpers.
 */
package com.sk.wkmk.school.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.sk.wkmk.school.adapter.OrganizationInfoTeacherAdapter;

/**
 * 教师，按单位分页加载
 */
public class OrganizationInfoTeacherFragment extends Fragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.em)
    TextView em;

    OrganizationInfoTeacherAdapter adapter;
    private String unitId;
    boolean loading = true;
    boolean requesting;
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_organization_info_teacher, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are required here; a missing "unitid" key leaves unitId null, and null is what
        // the request carries.
        unitId = getArguments().getString("unitid");
        loadData();
        listView.setOnScrollListener(new OrgTeacherScrollListener(this));
        listView.setOnItemClickListener(new OrgTeacherItemClickListener(this));
    }

    final void loadData() {
        // Only requesting is set; loading is not touched by this method.
        requesting = true;
        // Because the map step comes before observeOn, parsing runs on the io thread and only the
        // subscriber runs on the main thread.
        ApiClient.getInstance().getService()
                .request("10050302", RequestBuilder.buildUnitPageRequest(unitId, page))
                .map(new OrgTeacherJsonFunc(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrgTeacherSubscriber(this, getActivity()));
    }
}
