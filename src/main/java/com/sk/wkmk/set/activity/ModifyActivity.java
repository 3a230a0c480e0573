/*
 * Shows and edits the signed-in user's profile. onCreate registers with EventBus, and initData
 * reads the ids and cached photo URL from the "user" preferences and posts a profile request.
 * resultUser fills the views and keeps the returned entity in userInfo. Each row opens a
 * single-field editor with startActivityForResult, and onActivityResult copies the returned text
 * back into its view. A picked image is shown and uploaded at once, and resultImage keeps the
 * returned photo URL. Saving posts the view texts plus userInfo's other fields, and result writes
 * the nickname and photo back to the preferences that SetActivity reads.
 */
package com.sk.wkmk.set.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.multi_image_selector.MultiImageSelectorActivity;
import com.sk.wkmk.set.entity.ModifyEntity;
import com.sk.wkmk.set.entity.PhotoPathEntity;
import com.sk.wkmk.set.entity.SaveEntity;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 编辑资料页面
 */
@ContentView(R.layout.activity_person_info)
public class ModifyActivity extends BaseActivity {
    @ViewInject(R.id.iv_avatar)
    private CircleImageView avatarView;
    @ViewInject(R.id.tv_nickname_contents)
    private TextView nicknameView;
    @ViewInject(R.id.tv_sex_contents)
    TextView sexView;
    @ViewInject(R.id.tv_email_contents)
    private TextView emailView;
    @ViewInject(R.id.tv_phone_contents)
    private TextView phoneView;
    @ViewInject(R.id.tv_address_contents)
    private TextView addressView;
    @ViewInject(R.id.tv_intro_contents)
    private TextView descriptionView;
    /**
     * editButton's visibility doubles as the mode flag: VISIBLE means view mode and GONE means
     * edit mode. onClick, onKeyDown and result read or set it together with saveButton.
     */
    @ViewInject(R.id.tv_pl_right)
    TextView editButton;
    @ViewInject(R.id.tv_right)
    TextView saveButton;

    /**
     * Starts as the cached photo URL from preferences and is replaced by resultImage after an
     * upload. It is sent with the save request and written back to preferences only when a save
     * succeeds.
     */
    private String photoUrl;
    /**
     * Null until resultUser runs. Saving is skipped while it is null, because buildSaveParams
     * reads its extra fields.
     */
    private ModifyEntity userInfo;
    private String userId;
    private String unitId;
    /**
     * Filled only by the image selector's result; buildUploadPhotoParams reads its first entry.
     */
    private ArrayList<String> selectedImagePaths;

    /**
     * 弹出性别选择对话框
     */
    private void showSexDialog(int whichSex) {
        // The checked item index comes from the caller: 0 when the sex view shows "男", otherwise
        // 1.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("性别");
        builder.setSingleChoiceItems(R.array.sex, whichSex, new GenderSelectListener(this));
        builder.show();
    }

    private void initData() {
        // Missing keys fall back to empty strings, so without stored login data the requests carry
        // empty ids.
        unitId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("unitnid", "");

        userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userid","");
        photoUrl = getSharedPreferences("user", Context.MODE_PRIVATE).getString("photo", "");
        // The ModifyEntity passed here has the type that resultUser subscribes to, and that is
        // where the reply's fields reach the views.
        RequestSender.postRequest(buildUserInfoParams(), new ModifyEntity());
        editButton.setOnClickListener(new EditToggleListener(this));

    }

    private RequestParams buildUploadPhotoParams()
    {
        // Every request in this class goes to the same endpoint; they differ only in the module
        // body parameter and the encoded params JSON.
        RequestParams params = new RequestParams("http://www.service.example/api/app/appService.action");
        params.addBodyParameter("module", "100907");
        JSONObject json = new JSONObject();
        try {
            // A JSONException is caught and printed, so the request is still built with whatever
            // JSON was filled in.
            json.put("unitid", unitId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Multipart is needed because the request carries a file body alongside the text
        // parameters.
        params.setMultipart(true);
        // Precondition: selectedImagePaths holds at least one path. Only onActivityResult calls
        // this, right after filling the list.
        params.addBodyParameter("photoFile", new File(selectedImagePaths.get(0)));
        params.addBodyParameter("params", ParamEncoder.encode(json.toString()));
        Logger.log("--sch--",json.toString()+"");
        return params;
    }

    private RequestParams buildUserInfoParams() {
        RequestParams params = new RequestParams("http://www.service.example/api/app/appService.action");
        params.addBodyParameter("module", "100905");
        JSONObject json = new JSONObject();
        try {
            json.put("userid", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.addBodyParameter("params", ParamEncoder.encode(json.toString()));
        return params;
    }

    /**
     * Combines the current view texts with every other profile field copied unchanged from
     * userInfo, so fields this screen cannot edit are sent back as they were loaded.
     */
    private RequestParams buildSaveParams() {
        RequestParams params = new RequestParams("http://www.service.example/api/app/appService.action");
        params.addBodyParameter("module", "100906");
        JSONObject json = new JSONObject();

        try {
            json.put("userid", userId);
            json.put("photo", photoUrl);
            json.put("username", nicknameView.getText().toString());
            // Sex is encoded from the displayed text: "男" becomes 0 and anything else becomes 1,
            // the reverse of resultUser's test on "0".
            if (sexView.getText().equals("男")) {
                json.put("sex", 0);
            } else {
                json.put("sex", 1);
            }
            // resultUser shows "无" for an empty field, so "无" is turned back into an empty string
            // here. For example, an empty email loads as "无" and saves as "".
            json.put("email", "无".equals(emailView.getText().toString()) ? "" : emailView.getText().toString());
            json.put("telephone", "无".equals(phoneView.getText().toString()) ? "" : phoneView.getText().toString());
            json.put("address", "无".equals(addressView.getText().toString()) ? "" : addressView.getText().toString());
            json.put("descript", "无".equals(descriptionView.getText().toString()) ? "" : descriptionView.getText().toString());
            // Needs userInfo to be non-null; onClick checks this before calling.
            json.put("birthday", userInfo.getBirthday());
            json.put("job", userInfo.getJob());
            json.put("qq", userInfo.getQq());
            json.put("msn", userInfo.getMsn());
            json.put("mobile", userInfo.getMobile());
            json.put("nation", userInfo.getNation());
            json.put("nativeplace1", userInfo.getNativeplace1());
            json.put("nativeplace2", userInfo.getNativeplace2());
            json.put("nativeplace3", userInfo.getNativeplace3());
            json.put("postcode", userInfo.getPostcode());
            json.put("linkurl", userInfo.getLinkurl());
            json.put("htmlcontent", userInfo.getHtmlcontent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.addBodyParameter("params", ParamEncoder.encode(json.toString()));
        Logger.log("--init--",json.toString()+"");
        return params;
    }

    @Event(value = {R.id.tv_back, R.id.fl_avatar, R.id.fl_nickname, R.id.tv_right,
            R.id.fl_sex, R.id.fl_email, R.id.fl_phone, R.id.fl_address, R.id.fl_intro}, type = View.OnClickListener.class)
    private void onClick(View view) {
        // In edit mode, back only returns to view mode; in view mode it closes the screen.
        if (view.getId() == R.id.tv_back) {
            if (editButton.getVisibility() == View.GONE) {
                editButton.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.GONE);
            } else {
                finish();
            }
        }
        // If the back branch above has just made editButton VISIBLE, this check fails, so no row
        // action runs for that same click.
        if (editButton.getVisibility() == View.GONE) {
            switch (view.getId()) {
                case R.id.fl_avatar://更改头像
                    openImageSelector();
                    break;
                case R.id.fl_nickname://更改昵称
                    // Each editor gets the current text under its own extra key and request code
                    // (1001 to 1005). onActivityResult reads the same key back for the same code.
                    Intent i01 = new Intent(ModifyActivity.this, NcActivity.class);
                    i01.putExtra("nc", nicknameView.getText().toString());
                    startActivityForResult(i01, 1001);

                    break;
                case R.id.fl_sex://更改性别
                    if (sexView.getText().toString().equals("男")) {
                        showSexDialog(0);
                    } else {
                        showSexDialog(1);
                    }
                    break;
                case R.id.fl_email://更改电子邮箱
                    Intent i02 = new Intent(ModifyActivity.this, DzyxActivity.class);
                    i02.putExtra("dzyx", emailView.getText().toString());
                    startActivityForResult(i02, 1002);

                    break;
                case R.id.fl_phone://更改联系电话
                    Intent i03 = new Intent(ModifyActivity.this, LxdhActivity.class);
                    i03.putExtra("lxdh", phoneView.getText().toString());
                    startActivityForResult(i03, 1003);

                    break;
                case R.id.fl_address://更改联系地址
                    Intent i04 = new Intent(ModifyActivity.this, LxdzActivity.class);
                    i04.putExtra("lxdz", addressView.getText().toString());
                    startActivityForResult(i04, 1004);

                    break;
                case R.id.fl_intro://更改个人介绍
                    Intent i05 = new Intent(ModifyActivity.this, GrjjActivity.class);
                    i05.putExtra("grjj", descriptionView.getText().toString());
                    startActivityForResult(i05, 1005);
                    break;
                case R.id.tv_right://保存资料
                    // Nothing is sent until the profile has loaded, because the save copies fields
                    // from userInfo.
                    if (userInfo != null) {
                        RequestSender.postRequest(buildSaveParams(), new SaveEntity());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**打开图片选择器*/
    public void openImageSelector(){
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", true);
        // 选择模式：单选
        intent.putExtra("select_count_mode", 0);
        // 最多选择一张图片
        intent.putExtra("max_select_count", 1);
        // Request code 2 routes the selection to the image branch of onActivityResult.
        startActivityForResult(intent, 2);
    }
    /**
     * 处理各页面返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image branch runs before the switch. Code 2 then reaches the switch's default, so it
        // is handled only once.
        if (requestCode == 2 && resultCode == RESULT_OK){
            // 获取返回的图片列表
            selectedImagePaths = data.getStringArrayListExtra("select_result");
            //将第一张图片显示到imageView上
            Bitmap bitmap = BitmapFactory.decodeFile(selectedImagePaths.get(0));
            avatarView.setImageBitmap(bitmap);
            // The upload happens right after picking rather than at save time. The returned path
            // arrives in resultImage and is sent only with the next save.
            RequestSender.postRequest(buildUploadPhotoParams(), new PhotoPathEntity());
        }
        // Only OK results update a view, so a cancelled editor leaves the text unchanged.
        // NcActivity returns OK even from its back button, passing the original nickname.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    String strNickname = data.getStringExtra("nc");
                    nicknameView.setText(strNickname);
                    break;

                case 1002:
                    String strEmail = data.getStringExtra("dzyx");
                    emailView.setText(strEmail);
                    break;

                case 1003:
                    String strPhone = data.getStringExtra("lxdh");
                    phoneView.setText(strPhone);
                    break;

                case 1004:
                    String strAddress = data.getStringExtra("lxdz");
                    addressView.setText(strAddress);
                    break;


                case 1005:
                    String strIntro = data.getStringExtra("grjj");
                    descriptionView.setText(strIntro);
                    break;

                default:
                    break;
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before initData posts its first request means the subscribers are in place
        // before any reply can be delivered. onDestroy undoes the registration.
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 按键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // Only the first event of a held key counts, so holding back does not toggle modes
        // repeatedly. The handling mirrors the tv_back click.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { // 判断是否按下返回键
            if (editButton.getVisibility() == View.GONE) {
                editButton.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.GONE);
            } else {
                finish();
            }
            flag = true;
        } else { // 不是按下返回键则继续传递下去
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Subscribe
    public void result(SaveEntity entity) {
        // Only result 1 counts as success. Any other value leaves the screen in edit mode with no
        // message.
        if (entity != null) {
            int result = entity.getResult();
            if (result == 1) {
                editButton.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.GONE);
                Toast.makeText(ModifyActivity.this, "保存成功", Toast.LENGTH_SHORT).show();

                // SetActivity.loadSettings and onRestart read these same keys, so the settings
                // screen shows the new nickname and avatar when it comes back to the front.
                SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                editor.putString("username", nicknameView.getText().toString().trim());
                // The stored photo is overwritten only when a URL is held.
                if (photoUrl != null) {
                    editor.putString("photo", photoUrl);
                }
                editor.apply();

            }
        }
    }

    @Subscribe
    public void resultImage(PhotoPathEntity entity) {
        if (entity != null) {
            photoUrl = entity.getPhotopath();
        }
    }

    @Subscribe
    public void resultUser(ModifyEntity entity) {
        if (entity != null) {
            userInfo = entity;
            // Picasso shows the placeholder while loading and the default avatar if the load
            // fails.
            Picasso.with(this).load(entity.getPhoto())
                    .placeholder(R.drawable.avatar_placeholder)
                    .error(R.drawable.avatar_default)
                    .into(avatarView);
            nicknameView.setText(entity.getUsername());

            // A sex value of "0" displays as "男"; any other value displays as "女".
            if (entity.getSex().equals("0")) {
                sexView.setText("男");
            } else{
                sexView.setText("女");
            }

            // Empty values display as "无", which buildSaveParams maps back to an empty string.
            if (entity.getEmail().equals("")) {
                emailView.setText("无");
            } else {
                emailView.setText(entity.getEmail());
            }

            if (entity.getAddress().equals("")) {
                addressView.setText("无");
            } else {
                addressView.setText(entity.getAddress());
            }

            if (entity.getTelephone().equals("")) {
                phoneView.setText("无");
            } else {
                phoneView.setText(entity.getTelephone());
            }

            if (entity.getDescript().equals("")) {
                descriptionView.setText("无");
            } else {
                descriptionView.setText(entity.getDescript());
            }
        }
    }
}
