/*
 * Lists the available columns and lets the user choose one, storing the choice in the static
 * selectedColumn. loadColumns sends a request that carries only a module value, and dataResult
 * receives the InformationScreenEntity reply on the default EventBus, builds an adapter over its
 * column list and installs the click handling. Picking a column other than the current one records
 * its id and closes the screen. Picking the column that is already current does nothing.
 */
package com.sk.wkmk.resources.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.InformationScreenEntity;
import com.sk.wkmk.util.RequestSender;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 资讯筛选界面
 */
@ContentView(R.layout.activity_resources_information_screen)
public class InformationScreenActivity extends BaseActivity {

    @ViewInject(R.id.listView) ListView listView;

    /**
     * Static, so the choice outlives this activity and the next instance marks the same column. It
     * starts as "", which matches no column unless a column id is itself empty.
     */
    public static String selectedColumn = "";
    /**
     * Replaced entirely by each reply, and the adapter and click listener both read from this
     * field.
     */
    List<InformationScreenEntity.ColumnlistBean> columnList = new ArrayList<>();

    private void loadColumns() {
        RequestParams requestParams = buildColumnRequest();
        RequestSender.send(requestParams, new InformationScreenEntity());
    }

    /**
     * Unlike the other requests in these screens, this one sends no encoded "params" body, only
     * "module".
     */
    private RequestParams buildColumnRequest() {
        RequestParams params = new RequestParams("http://www.app.example/api/app/appService.action");
        String module = "100602";
        params.addBodyParameter("module", module);
        return params;
    }

    /**
     * Bound by xUtils to the back layout, which simply closes the screen.
     */
    @Event(R.id.left_back_layout)
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_back_layout:
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void dataResult(InformationScreenEntity screenEntity) {
        // The adapter and the click listener are created anew for every reply, so a later reply
        // fully replaces the list that is shown.
        columnList = screenEntity.getColumnlist();
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // Rows are recycled, so the check icon is set explicitly to VISIBLE or GONE on
                // every call; skipping that would let a recycled row keep the previous row's
                // state.
                if (convertView == null) {
                    convertView = LayoutInflater.from(InformationScreenActivity.this).inflate(R.layout.column_screen_item, parent, false);
                }
                TextView columnText = (TextView) convertView.findViewById(R.id.column_title);
                ImageView selectedIcon = (ImageView) convertView.findViewById(R.id.selectedIcon);
                final InformationScreenEntity.ColumnlistBean columnlistBean = columnList.get(position);
                columnText.setText(columnlistBean.getColumnname());
                // Columns are compared by id, not by name.
                if (selectedColumn.equals(columnlistBean.getColumnid())) {
                    selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    selectedIcon.setVisibility(View.GONE);
                }
                return convertView;
            }

            @Override
            public int getCount() {
                return columnList.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InformationScreenEntity.ColumnlistBean columnlistBean = columnList.get(position);
                // Tapping the column that is already selected leaves the screen open. Any other
                // column replaces selectedColumn and then finishes.
                if (!selectedColumn.equals(columnlistBean.getColumnid())) {
                    selectedColumn = columnlistBean.getColumnid();
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the request goes out, so the reply cannot arrive before the subscriber
        // exists.
        EventBus.getDefault().register(this);
        loadColumns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
