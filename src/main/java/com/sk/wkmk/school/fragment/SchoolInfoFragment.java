/*
 * Loads the description of the school whose unit id comes in the fragment arguments and shows it
 * as HTML in a text view. onViewCreated registers with EventBus and then sends one request. The
 * reply reaches dataResult as a SchoolInfoEntity, and its description goes through
 * setDescriptionText. Registration ends in onStop.
 */
package com.sk.wkmk.school.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.sk.wkmk.BaseFragment;
import com.sk.wkmk.R;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;
import com.sk.wkmk.school.entity.SchoolInfoEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(value = R.layout.activity_school_info)
public class SchoolInfoFragment extends BaseFragment {

	@ViewInject(value = R.id.school_info_description)
	private TextView descriptionView;
	private int unitId;
	
	
	public SchoolInfoFragment() {
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registered before the request is sent, so the reply is posted only once this fragment
		// can receive it.
		EventBus.getDefault().register(this);
		
		// A missing "id" key gives 0, and that value is then sent as unitid.
		unitId=getArguments().getInt("id");
		RequestSender.send(buildRequestParams(), new SchoolInfoEntity());
	}

	private RequestParams buildRequestParams() {
		RequestParams params=new RequestParams("http://www.edu-portal.example/api/app/appService.action");
		params.addBodyParameter("module", "100301");
		JSONObject object=new JSONObject();
		try {
			object.put("unitid", unitId);
		} catch (JSONException e) {

			e.printStackTrace();
		}
		// The JSON text goes through ParamEncoder.encode and is sent as the params body field.
		params.addBodyParameter("params", ParamEncoder.encode(object.toString()));
		return params;
	}
	
	public void setDescriptionText(String description){
		// description must be non-null. An empty string shows the placeholder text, and anything
		// else is parsed as HTML so that its tags become text styling.
		if(description.equals("")){
			descriptionView.setText("暂无简介");
		}
		else{
			descriptionView.setText(Html.fromHtml(description));
		}
		
	}
	
	@SuppressWarnings("unused")
    @Subscribe
	public void dataResult(SchoolInfoEntity result) {
	    // A null result leaves the text view as it was.
	    if(result!=null){
	    	setDescriptionText(result.getDescript());
	    }
	}

	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

}
