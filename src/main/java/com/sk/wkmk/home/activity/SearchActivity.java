/*
 * Search screen for resource content. It shows stored SearchResEntity rows whose sign is above 10
 * as a tag cloud, newest first. The category comes from the "tab" extra (default 11) and can be
 * changed from a popup under the search bar. The category is kept in the static tabType, and the
 * static keyword fills the input. Tag taps and the keyboard action are handled by
 * SearchTagClickListener and SearchEditorActionListener, each of which gets this activity. The
 * clear button deletes the shown rows from the database and empties the cloud.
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
public class SearchActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.title)
    TextView titleView;
    @ViewInject(R.id.search_bar)
    private View anchorView;
    @ViewInject(R.id.search_input)
    EditText searchInput;

    /**
     * Static, so it is shared by every instance and keeps its value after finish; values 11 to 14
     * match the four title choices.
     */
    public static int tabType = 0;
    /**
     * Static and never assigned in this class; its current value fills the input each time the
     * screen opens.
     */
    public static String keyword = "";
    public static String cachedQuery;
    public static String cachedTitle;

    private PopupWindow popupWindow;

    @ViewInject(R.id.tag_cloud)
    private TagCloudView tagCloud;

    /**
     * Holds every row read in loadTags, whatever its sign; the clear button filters this same
     * list, not a new query.
     */
    List<SearchResEntity> searchResults;

    private void loadTags() {

        // 11 is used when no extra was given. Values outside 11 to 14, e.g. 15, leave the title
        // unchanged.
        tabType = getIntent().getIntExtra("tab", 11);
        switch (tabType) {
            case 11:
                titleView.setText("微课");
                break;
            case 12:
                titleView.setText("文库");
                break;
            case 13:
                titleView.setText("教师");
                break;
            case 14:
                titleView.setText("资讯");
                break;
        }

        searchResults = new Select().from(SearchResEntity.class).execute();
        ArrayList<String> tags = new ArrayList<>();
        List<SearchResEntity> list = new ArrayList<>();
        for (SearchResEntity entity :
                searchResults) {
            // Only rows with sign above 10 belong to this screen's cloud.
            if (entity.getSign() > 10) {
                tags.add(entity.getBody());
                list.add(entity);
            }
        }

        // The last rows returned appear first; the rows are reversed with their texts.
        Collections.reverse(tags);
        Collections.reverse(list);
        tagCloud.setTags(tags);
        // The listener gets the reversed entity list, so tag positions line up with entities one
        // to one.
        tagCloud.setOnTagClickListener(new SearchTagClickListener(this, list));

        searchInput.setText(keyword);
        // Puts the caret after the text, e.g. keyword "abc" gives position 3.
        searchInput.setSelection(keyword.length());
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    private void showPopup(View anchorView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_menu_search, null);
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
     * Cancel closes the screen, the title opens the category popup, and clear removes the history.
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
                // Deletes the rows loaded in loadTags that belong to this screen, the tags shown
                // here.
                for (int i = 0; i < searchResults.size(); i++) {
                    if (searchResults.get(i).getSign() > 10) {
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

        // The popup is closed first, whichever item was tapped.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // Only the title and the static tabType change; the tags are not reloaded, and the choice
        // holds until another pick or the next loadTags.
        switch (view.getId()) {
            case R.id.popup_item_first:
                titleView.setText("微课");
                tabType = 11;
                break;
            case R.id.popup_item_second:
                titleView.setText("文库");
                tabType = 12;
                break;
            case R.id.popup_item_third:
                titleView.setText("教师");
                tabType = 13;
                break;
            case R.id.popup_item_fourth:
                titleView.setText("资讯");
                tabType = 14;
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
                // Only the first back event finishes, and auto-repeats from a held key are
                // ignored; the event is still passed on to super.
                if (event.getRepeatCount() == 0) {
                    finish();
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
