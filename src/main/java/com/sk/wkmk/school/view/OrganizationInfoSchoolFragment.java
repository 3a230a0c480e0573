/*
 * Shows a unit's schools in a grid, one page per request. onViewCreated reads the unit id from the
 * arguments and starts loading page 1, then attaches the scroll and click listeners. loadData
 * posts request "10050303", maps the reply with OrgSchoolJsonFunc on the io thread and hands it to
 * OrgSchoolSubscriber on the main thread. page, loading and requesting are package-private so
 * those helpers can read and advance them.
 */
package com.sk.wkmk.school.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.sk.wkmk.school.adapter.Organization2Adapter;
import com.sk.wkmk.widget.LineGridView;

/**
 * 学校，按单位分页加载
 */
public class OrganizationInfoSchoolFragment extends Fragment {

    @BindView(R.id.gridView)
    LineGridView gridView;
    @BindView(R.id.em)
    TextView em;

    Organization2Adapter adapter;
    private String unitId;
    boolean loading = true;
    boolean requesting;
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_organization_info_school, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be set; without them this call throws, and a missing "unitid" key
        // puts null into the request.
        unitId = getArguments().getString("unitid");
        loadData();
        gridView.setOnScrollListener(new OrgSchoolScrollListener(this));
        gridView.setOnItemClickListener(new OrgSchoolItemClickListener(this));
    }

    final void loadData() {
        // Only requesting is set here; loading keeps its current value.
        requesting = true;
        // The subscriber gets the host activity from getActivity, which is attached at this point
        // in onViewCreated.
        ApiClient.getInstance().getService()
                .request("10050303", RequestBuilder.buildUnitPageRequest(unitId, page))
                .map(new OrgSchoolJsonFunc(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrgSchoolSubscriber(this, getActivity()));
    }
}
