/*
 * Search screen for school content. It shows stored SearchResEntity rows whose sign is below 10 as
 * a tag cloud, newest first. The school category comes from the "tab" extra (default 1), can be
 * changed from a popup under the search bar and is kept in the static schoolType. The static
 * keyword fills the input. Tag taps go to SchoolTagClickListener and keyboard actions to
 * SchoolEditorActionListener, each holding this activity. The clear button deletes the shown rows
 * from the database and empties the cloud.
 */
package com.sk.wkmk.home.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.home.entity.SearchResEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.next.tagview.TagCloudView;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_search)
public class SearchSchoolActivity extends BaseActivity implements View.OnClickListener {
    @ViewInject(R.id.title)
    TextView titleView;
    @ViewInject(R.id.search_bar)
    private View anchorView;
    @ViewInject(R.id.search_input)
    EditText searchInput;

    /**
     * Static, so it is shared by every instance and keeps its value after finish; 1 to 4 match the
     * four title choices.
     */
    public static int schoolType = 0;
    /**
     * Static and never assigned in this class; its current value fills the input whenever the
     * screen opens.
     */
    public static String keyword = "";
    public static String cachedTitle;

    private PopupWindow popupWindow;

    @ViewInject(R.id.tag_cloud)
    private TagCloudView tagCloud;

    /**
     * Holds every row read in loadTags, whatever its sign; the clear button later filters this
     * same list.
     */
    List<SearchResEntity> searchResults;

    private void loadTags() {
        // The default title is set first, so a tab value outside 1 to 4, e.g. 5, still shows the
        // first title.
        titleView.setText("普教");

        // 1 is used when no "tab" extra was given.
        schoolType = getIntent().getIntExtra("tab", 1);
        switch (schoolType) {
            case 1:
                titleView.setText("普教");
                break;
            case 2:
                titleView.setText("高教");
                break;
            case 3:
                titleView.setText("职教");
                break;
            case 4:
                titleView.setText("继教");
                break;
        }

        searchResults = new Select().from(SearchResEntity.class).execute();
        ArrayList<String> tags = new ArrayList<>();
        List<SearchResEntity> list = new ArrayList<>();
        for (SearchResEntity entity :
                searchResults) {
            // Only rows with sign below 10 belong to this screen's cloud.
            if (entity.getSign() < 10) {
                tags.add(entity.getBody());
                list.add(entity);
            }
        }

        // The last rows returned appear first; the rows are reversed with their texts.
        Collections.reverse(tags);
        Collections.reverse(list);
        tagCloud.setTags(tags);
        // Gets the reversed entity list, so each tag position matches its entity.
        tagCloud.setOnTagClickListener(new SchoolTagClickListener(this, list));

        searchInput.setText(keyword);
        // Puts the caret after the text, e.g. keyword "abc" gives position 3.
        searchInput.setSelection(keyword.length());
        searchInput.setOnEditorActionListener(new SchoolEditorActionListener(this));
    }

    private void showPopup(View anchorView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_menu_search_school, null);
        contentView.findViewById(R.id.popup_item_first).setOnClickListener(this);
        contentView.findViewById(R.id.popup_item_second).setOnClickListener(this);
        contentView.findViewById(R.id.popup_item_third).setOnClickListener(this);
        contentView.findViewById(R.id.popup_item_fourth).setOnClickListener(this);

        // Focusable, with a background drawable, so touching outside or pressing back dismisses
        // it; it drops down below the search bar.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * Cancel finishes the screen, the title shows the category popup, and clear removes the
     * history.
     */
    @Event({R.id.cancel, R.id.title, R.id.search_clear})
    private void clickCancel(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.title:
                showPopup(anchorView);
                break;
            case R.id.search_clear:
                // Deletes only the rows loaded in loadTags that belong here, the tags shown here.
                for (int i = 0; i < searchResults.size(); i++) {
                    if (searchResults.get(i).getSign() < 10) {
                        // Each row is deleted by its primary key, one statement per row.
                        SearchResEntity.delete(SearchResEntity.class, searchResults.get(i).getId());
                    }
                }

                ArrayList<String> tags = new ArrayList<>();
                // An empty list clears the cloud on screen.
                tagCloud.setTags(tags);

                break;
        }
    }

    @Override
    public void onClick(View view) {

        // Closed first, so the popup is gone whichever item was tapped.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // Only the title and the static schoolType change; the tags are not reloaded, and the
        // choice holds until another pick or the next loadTags.
        switch (view.getId()) {
            case R.id.popup_item_first:
                titleView.setText("普教");
                schoolType = 1;
                break;
            case R.id.popup_item_second:
                titleView.setText("高教");
                schoolType = 2;
                break;
            case R.id.popup_item_third:
                titleView.setText("职教");
                schoolType = 3;
                break;
            case R.id.popup_item_fourth:
                titleView.setText("继教");
                schoolType = 4;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTags();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first back event finishes; repeats from a held key do not, and the
                // event still reaches super.
                if (event.getRepeatCount() == 0) {
                    finish();
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
