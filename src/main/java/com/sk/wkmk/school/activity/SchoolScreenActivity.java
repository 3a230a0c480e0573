/*
 * Lets the user pick a region. initViews requests an area list, shows a stored location from the
 * "user" preferences or starts LocationSvc with a receiver and a progress dialog, and loads saved
 * search records from ActiveAndroid into a tag cloud. The area list arrives through onEvent,
 * sorted by AreaNameComparator. filterLevel and the static areaNo decide what buildAreaRequest
 * asks for. Choosing the address row or a located area opens ResourcesActivity or SchoolActivity,
 * depending on tabType, and passes tabType as the "tab" extra. A selection below province level is
 * saved as a record.
 */
package com.sk.wkmk.school.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.home.entity.SchScrRecordEntity;
import com.sk.wkmk.resources.ResourcesActivity;
import com.sk.wkmk.school.SchoolActivity;
import com.sk.wkmk.school.adapter.AreaAdapter;
import com.sk.wkmk.school.entity.LocationEntity;
import com.sk.wkmk.school.entity.SchoolScreenProvinceEntity;
import com.sk.wkmk.school.location.LocationSvc;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.next.tagview.TagCloudView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_screen)
public class SchoolScreenActivity extends BaseActivity {
	@ViewInject(R.id.top_layout_titl_text)
	private TextView titleView;
	/**
	 * Read from the "type" intent extra (0 when absent) and passed on as the "tab" extra; the
	 * value 13 sends the user to ResourcesActivity, any other value to SchoolActivity.
	 */
	int tabType;
	//当前位置信息
	@ViewInject(R.id.screen_current_address)
	TextView areaNameView;
	@ViewInject(R.id.address_clear)
	private TextView clearView;
	@ViewInject(R.id.tag_cloud_view)
    private TagCloudView tagCloud;
	@ViewInject(R.id.screen_list)
	ListView areaList;
	@ViewInject(R.id.screen_list_title_province)
	TextView provinceView;
	@ViewInject(R.id.screen_list_title_address)
	TextView addressView;
	@ViewInject(R.id.screen_list_address_ll)
	TextView emptyView;
	
	List<SchScrRecordEntity> records;
	private AreaAdapter areaAdapter;
	/**
	 * At 0 the area request carries no area number and onEvent builds a new adapter; at 1 the
	 * request carries areaNo and onEvent reuses the existing adapter.
	 */
	int filterLevel = 0;
	SharedPreferences prefs;
	/**
	 * Static, so its value outlives this instance; set from a location result, and cleared when
	 * the address row is chosen while the province label is still the default.
	 */
	public static String areaNo;
	ProgressDialog progressDialog;
	
	private void initViews() {
		titleView.setText("地域筛选");
		tabType = getIntent().getIntExtra("type", 0);
        RequestSender.send(buildAreaRequest(), new SchoolScreenProvinceEntity());
		prefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		// An empty string means no location is stored, which starts the location service instead
		// of showing a text.
		String location = prefs.getString("location", "");
		if (location.equals("")) {
			IntentFilter filter = new IntentFilter();
			filter.addAction("locationAction");
			registerReceiver(new LocationReceiver(this), filter);
			startService(new Intent(this, LocationSvc.class));
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("正在定位...");
			progressDialog.setCancelable(true);
			progressDialog.show();
		} else {
			areaNameView.setText(location);
		}
		
		// Loaded once here and not reloaded after later saves or deletes in onClick.
		records = new Select().from(SchScrRecordEntity.class).execute();
		if (records.size() > 0) {
			clearView.setVisibility(View.GONE);
		}
		List<String> tags = new ArrayList<String>();
		for(SchScrRecordEntity n:records){
	        tags.add(n.getAddress());
	    }
		// Tags are shown in the reverse of the order the query returns.
		Collections.reverse(tags);
	    tagCloud.setTags(tags);
		tagCloud.setOnTagClickListener(new TagClickListener(this));
		
		areaList.setOnItemClickListener(new ItemClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		initViews();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * With filterLevel 0 the encoded params are the empty object {}; with filterLevel 1 they are
	 * {"areano": areaNo}.
	 */
	final RequestParams buildAreaRequest() {
		RequestParams params = new RequestParams("http://www.school-portal.example/api/app/appService.action");
        params.addBodyParameter("module", "1007");
        JSONObject paramsObject = new JSONObject();
        if (filterLevel == 1) {
        	try {
				paramsObject.put("areano", areaNo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
        }
        params.addBodyParameter("params", ParamEncoder.encode(paramsObject.toString()));
        return params;
	}
	
	/**
	 * Sends the text currently shown in areaNameView as "areaname", so that text decides which
	 * area the server resolves.
	 */
	private RequestParams buildLocationRequest() {
		RequestParams params = new RequestParams("http://www.school-portal.example/api/app/appService.action");
        params.addBodyParameter("module", "100701");
        JSONObject paramsObject = new JSONObject();
		try {
			paramsObject.put("areaname", areaNameView.getText().toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
        params.addBodyParameter("params", ParamEncoder.encode(paramsObject.toString()));
        return params;
	}

	/**
	 * Sorts the area list in place before showing it; at level 0 a fresh adapter replaces the old
	 * one and the empty and address views are hidden.
	 */
	@Subscribe
	public void onEvent(SchoolScreenProvinceEntity centre){
		List list = centre.getArealist();
		Collections.sort(list, new AreaNameComparator(this));
		if (filterLevel == 0) {
			areaAdapter = new AreaAdapter(list, this);
			areaList.setAdapter(areaAdapter);
			emptyView.setVisibility(View.GONE);
			addressView.setVisibility(View.GONE);
		} else {
			// This branch needs areaAdapter to exist, which only happens after an earlier level-0
			// response.
			areaAdapter.setData(list);
		}
		
	}
	
	/**
	 * Stores the returned area id as text in areaNo before opening the target screen, so that
	 * screen is started after areaNo is set.
	 */
	@Subscribe
	public void onEventLocation(LocationEntity location) {
		areaNo = String.valueOf(location.getAreaid());
		Intent intent = new Intent();
		if (tabType == 13) {
			intent.setClass(this, ResourcesActivity.class);
		} else {
			intent.setClass(this, SchoolActivity.class);
		}
		intent.putExtra("tab", tabType);
		startActivity(intent);
	}

	@Event({R.id.top_layout_back, R.id.screen_list_title_province, 
		R.id.screen_all_area, R.id.screen_list_address, 
		R.id.screen_current_address})
	private void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
		case R.id.top_layout_back:
			finish();
			break;
		// Resets to the top level and restores the default province label, then asks for the list
		// again.
		case R.id.screen_all_area:
			filterLevel = 0;
			provinceView.setText("省");
			RequestSender.send(buildAreaRequest(), new SchoolScreenProvinceEntity());
			break;
		case R.id.screen_list_address:
			intent = new Intent();
			if (tabType == 13) {
				intent.setClass(this, ResourcesActivity.class);
			} else {
				intent.setClass(this, SchoolActivity.class);
			}
			intent.putExtra("tab", tabType);
			startActivity(intent);
			// A record is saved only when a province has been chosen, that is, when the label
			// differs from the default set by screen_all_area; otherwise areaNo is cleared.
			if (!provinceView.getText().toString().equals("省")) {
				SchScrRecordEntity record = new SchScrRecordEntity();
				record.setAreano(areaNo);
				record.setAddress(addressView.getText().toString());
				// When the list loaded at start holds more than two records, its first entry is
				// deleted from the database before the new record is saved.
				if (records.size() > 2) {
					new Delete().from(SchScrRecordEntity.class).where("Id = ?", records.get(0).getId()).execute();
				}
				record.save();
			} else {
				areaNo = null;
			}
			break;
		// Like screen_all_area, but the province label is left unchanged.
		case R.id.screen_list_title_province:
			filterLevel = 0;
			RequestSender.send(buildAreaRequest(), new SchoolScreenProvinceEntity());
			break;
		case R.id.screen_current_address:
			// The reply is handled in onEventLocation.
			RequestSender.send(buildLocationRequest(), new LocationEntity());
			break;
		}
	}
}
