/*
 * Shows a pull-to-refresh screen of three grids (city, area and school entries), all filled from
 * one server response and shown or hidden by that response's organization type. onViewCreated
 * attaches OrganizationFragmentRefreshListener and fires it once. Its onRefresh calls
 * loadOrganizations, which runs the request and OrganizationFragmentLoader off the main thread.
 * OrganizationFragmentLoadCallback then receives the entity on the main thread, calls
 * showOrganization and hides the spinner. The listener classes read and write the package-private
 * view fields directly, so those fields must stay bound while a request or click is pending.
 */
package com.sk.wkmk.school;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.school.adapter.Organization1Adapter;
import com.sk.wkmk.school.adapter.Organization2Adapter;
import com.sk.wkmk.school.bean.OrganizationEntity;
import com.sk.wkmk.school.view.OrganizationActivity;
import com.sk.wkmk.school.view.SchoolActivity;
import com.sk.wkmk.widget.LineFillGridView;

/**
 * 类路径: com.sk.wkmk.school.OrganizationFragment<br>
 */

public class OrganizationFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView. The package-private access lets the listener and
     * binding classes in this package read and assign these fields.
     */
    @BindView(R.id.gv1)
    LineFillGridView gv1;
    @BindView(R.id.view1)
    LinearLayout view1;
    @BindView(R.id.gv2)
    LineFillGridView gv2;
    @BindView(R.id.view2)
    LinearLayout view2;
    @BindView(R.id.gv3)
    LineFillGridView gv3;
    @BindView(R.id.view3)
    LinearLayout view3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Kept so that onViewCreated can start the first load along the same path a user swipe takes.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    public OrganizationFragment() {
        // Required empty public constructor
    }


    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * returned view. Binding here makes every annotated field non-null by the time onViewCreated
     * runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshListener = new OrganizationFragmentRefreshListener(this);
        refresh.setOnRefreshListener(refreshListener);
        // Setting the listener does not fire it, so the first load is started by hand.
        refreshListener.onRefresh();
        refresh.measure(0, 0);
        // The spinner is switched on after the request has started.
        // OrganizationFragmentLoadCallback.onCompleted switches it off.
        refresh.setRefreshing(true);

        bindGridListeners();
    }

    /**
     * Each listener looks up its item by position in its grid's current adapter. A tap therefore
     * only resolves after showOrganization has given that grid an adapter.
     */
    private void bindGridListeners() {
        gv1.setOnItemClickListener(new OrganizationFragmentGv1ItemClickListener(this));

        gv2.setOnItemClickListener(new OrganizationFragmentGv2ItemClickListener(this));

        gv3.setOnItemClickListener(new OrganizationFragmentGv3ItemClickListener(this));
    }


    /**
     * Called on first view creation and on every swipe, and each call starts a new subscription.
     * The network call and the map step run on the io scheduler; only the subscriber's callbacks
     * run on the main thread, where views may be changed.
     */
    final void loadOrganizations() {
        // Request type 1005, parse the response and show it
        ApiClient.getInstance().getService().request("1005", RequestBuilder.buildEmptyRequest())
                .map(new OrganizationFragmentLoader(this)).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new OrganizationFragmentLoadCallback(this, getActivity()));
    }

    /**
     * Runs on the main thread from the load callback. A list that is null in the response leaves
     * that grid's earlier adapter in place, so a refresh that lacks a list keeps showing the old
     * entries.
     */
    final void showOrganization(OrganizationEntity organization) {
        gv1.setFocusable(false);
        gv2.setFocusable(false);
        gv3.setFocusable(false);
        if (null != organization.getCitylist()) {
            // City and area lists share Organization1Adapter and the school list uses
            // Organization2Adapter. Each adapter is passed iswk and iswkc unchanged.
            gv1.setAdapter(new Organization1Adapter(getActivity(), organization.getCitylist(), organization.getIswk(), organization.getIswkc()));
        }
        if (null != organization.getArealist()) {
            gv2.setAdapter(new Organization1Adapter(getActivity(), organization.getArealist(), organization.getIswk(), organization.getIswkc()));
        }
        if (null != organization.getSchoollist()) {
            gv3.setAdapter(new Organization2Adapter(getActivity(), organization.getSchoollist(), organization.getIswk(), organization.getIswkc()));
        }
        // The organization type decides how many sections show, and other sections are hidden with
        // GONE so they take no space. For example, "1" shows all three, "2" hides only the city
        // section, and "3" leaves only the school section. Any other value leaves visibility as it
        // was.
        switch (organization.getOrgtype()) {
            case "1":
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                break;
            case "2":
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                break;
            case "3":
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Reached through the debouncing listeners set in OrganizationFragment_ViewBinding. tv1 and
     * tv2 both open OrganizationActivity and tell it which list to show through the int extra
     * "type": 2 for tv1, 3 for tv2. tv3 opens SchoolActivity with no extras.
     */
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                Intent intent = new Intent(getActivity(), OrganizationActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.tv2:
                Intent intent2 = new Intent(getActivity(), OrganizationActivity.class);
                intent2.putExtra("type", 3);
                startActivity(intent2);
                break;
            case R.id.tv3:
                Intent intent3 = new Intent(getActivity(), SchoolActivity.class);
                startActivity(intent3);
                break;
        }
    }

}
