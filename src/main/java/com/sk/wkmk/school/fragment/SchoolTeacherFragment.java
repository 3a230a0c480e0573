/*
 * Lists the teachers of the unit whose id comes in the fragment arguments, a page at a time, and
 * opens TeacherActivity for a tapped teacher. initView sets requesting and sends the first page
 * request. Replies come back as TeacherListEntity events to dataResult, which clears requesting
 * and passes the list with pageNum to the adapter. TeacherScrollListener is built with this
 * fragment and, being in the same package, can reach pageNum, requesting and buildRequestParams.
 * Events are received only between onStart and onStop.
 */
package com.sk.wkmk.school.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;
import com.sk.wkmk.resources.adapter.TeacherListAdapter;
import com.sk.wkmk.resources.activity.TeacherActivity;
import com.sk.wkmk.resources.entity.TeacherEntity;
import com.sk.wkmk.resources.entity.TeacherListEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(value = R.layout.fragment_school_teacher)
public class SchoolTeacherFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	@ViewInject(value = R.id.school_teacher_listview)
	private ListView listView;

	@ViewInject(R.id.empty_text)
	private TextView emptyView;

	private TeacherListAdapter teacherAdapter;

	private int unitId;

	int pageNum = 0;
	boolean requesting;

	private List<TeacherEntity> teacherList = new ArrayList<>();

	public SchoolTeacherFragment() {
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registered while started, also after the user comes back from another screen; the reply to
		// the request sent in onViewCreated arrives after this.
		EventBus.getDefault().register(this);
	}

	private void initView() {
		// getArguments() must be non-null; a missing "id" key gives 0.
		unitId = getArguments().getInt("id");
		teacherAdapter = new TeacherListAdapter(getActivity(), teacherList);
		listView.setAdapter(teacherAdapter);
		// Set before sending to mark a request in flight; dataResult and onStop clear it.
		requesting = true;
		RequestSender.send(buildRequestParams(), new TeacherListEntity());

		listView.setOnScrollListener(new TeacherScrollListener(this));
		listView.setEmptyView(emptyView);
		listView.setOnItemClickListener(this);
	}

	final RequestParams buildRequestParams() {
		RequestParams params = new RequestParams("http://www.edu-portal.example/api/app/appService.action");
		params.addBodyParameter("module", "100302");
		JSONObject object = new JSONObject();
		try {
			object.put("unitid", unitId);
			// The current pageNum is read at build time, so a request built after pageNum changes
			// asks for that page.
			object.put("pagenum", pageNum);
		} catch (JSONException e) {

			e.printStackTrace();
		}
		params.addBodyParameter("params", ParamEncoder.encode(object.toString()));
		return params;
	}

	@SuppressWarnings("unused")
	@Subscribe
	public void dataResult(TeacherListEntity result) {
		requesting = false;

		// The list goes to the adapter together with pageNum as it stands when the reply arrives.
		List<TeacherEntity> userlist = result.getUserlist();

		teacherAdapter.setData(userlist, pageNum);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Read through listView.getAdapter() rather than teacherAdapter, so the position, which
		// counts any header views, indexes the same adapter the list uses.
		TeacherEntity item = (TeacherEntity) listView.getAdapter().getItem(position);
		Intent intent = new Intent(getActivity(), TeacherActivity.class);
		// putExtra takes an object only as Serializable or Parcelable, so TeacherEntity must be
		// one of these; it is stored under the key "teacher".
		intent.putExtra("teacher", item);
		startActivity(intent);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Pairs with the registration in onStart: results posted while stopped are not delivered here.
		EventBus.getDefault().unregister(this);
		// Cleared here because a reply posted after unregistering never reaches dataResult, and
		// the flag would otherwise stay set.
		requesting = false;
	}

}
