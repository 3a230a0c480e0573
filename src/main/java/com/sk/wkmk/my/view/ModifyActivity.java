/*
 * Shows the user's profile rows, lets them be edited one by one and sends the whole set back to
 * the server. initData reads ids from the "user" preferences and requests the profile with code
 * "3007". The screen is in edit mode whenever bj is GONE; back leaves edit mode, and only in edit
 * mode do the rows and save react. Each row opens its own editor with the current text and a
 * request code, and onActivityResult writes the returned text into that row. The avatar goes
 * through an image picker and compression. Save builds a DES-encrypted JSON from every row and
 * posts it with code "3008".
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.multi_image_selector.MultiImageSelectorActivity;
import com.sk.wkmk.set.entity.ModifyEntity;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.widget.CustomDatePicker;
import com.util.crypto.DesCipher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 个人信息修改
 */

public class ModifyActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.preservation)
    TextView preservation;
    @BindView(R.id.bj)
    TextView bj;
    @BindView(R.id.userIm)
    CircleImageView userIm;
    @BindView(R.id.userTx)
    RelativeLayout userTx;
    @BindView(R.id.nc)
    TextView nc;
    @BindView(R.id.userNc)
    RelativeLayout userNc;
    @BindView(R.id.xb)
    TextView xb;
    @BindView(R.id.userXb)
    RelativeLayout userXb;
    @BindView(R.id.dzyx)
    TextView dzyx;
    @BindView(R.id.userDzyx)
    RelativeLayout userDzyx;
    @BindView(R.id.lxdh)
    TextView lxdh;
    @BindView(R.id.userLxdh)
    RelativeLayout userLxdh;
    @BindView(R.id.lxdz)
    TextView lxdz;
    @BindView(R.id.userLxdz)
    RelativeLayout userLxdz;
    @BindView(R.id.grjj)
    TextView grjj;
    @BindView(R.id.userGrjj)
    RelativeLayout userGrjj;
    @BindView(R.id.jx)
    TextView jx;
    @BindView(R.id.userJX)
    RelativeLayout userJX;
    @BindView(R.id.sr)
    TextView sr;
    @BindView(R.id.userSR)
    RelativeLayout userSR;
    @BindView(R.id.zw)
    TextView zw;
    @BindView(R.id.userZW)
    RelativeLayout userZW;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.userQQ)
    RelativeLayout userQQ;
    @BindView(R.id.sjh)
    TextView sjh;
    @BindView(R.id.userSJH)
    RelativeLayout userSJH;
    @BindView(R.id.wblj)
    TextView wblj;
    @BindView(R.id.userWBLJ)
    RelativeLayout userWBLJ;

    /**
     * Read from the "user" preferences in initData; empty string when nothing is stored.
     */
    private String userId;
    String unitId;
    String photoUrl;
    String fileUrl;


    SharedPreferences preferences;
    /**
     * Picker request code, kept apart from the 1001–1009 codes that onActivityResult maps to rows.
     */
    private static final int REQUEST_SELECT_IMAGE = 100;
    /**
     * Supplies profile values that have no row here; buildSaveParams dereferences it, so it must
     * be non-null whenever save runs.
     */
    ModifyEntity userEntity;

    com.yanzhenjie.permission.RationaleListener permissionRationale = new ModifyPermissionDeniedListener(this);
    com.yanzhenjie.permission.PermissionListener permissionDenied = new ModifyPermissionListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        ButterKnife.bind(this);
        // initData must come after bind because it reads and sets up bound views such as bj.
        initData();


    }

    private void initData() {
        preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        userId = preferences.getString("userid", "");
        unitId = preferences.getString("unitid", "");
        fileUrl = preferences.getString("fileurl", "");
        loadUserInfo();

        // bj's click is wired in code rather than through @OnClick, so it never reaches the
        // onClick switch below.
        bj.setOnClickListener(new ModifyStoragePermissionClickListener(this));


    }

    @OnClick({R.id.back, R.id.preservation, R.id.userTx, R.id.userNc, R.id.userJX, R.id.userXb, R.id.userSR,
            R.id.userZW, R.id.userQQ, R.id.userSJH, R.id.userDzyx, R.id.userLxdh, R.id.userLxdz, R.id.userWBLJ,
            R.id.userGrjj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // In edit mode, back only shows bj and hides save; rows already changed keep their
                // new text. A second back finishes the activity. Because bj is visible again, the
                // block below does nothing for this same click.
                if (bj.getVisibility() == View.GONE) {
                    bj.setVisibility(View.VISIBLE);
                    preservation.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
        }

        // Rows and save act only in edit mode; with bj visible, their taps fall through and are
        // ignored.
        if (bj.getVisibility() == View.GONE) {
            switch (view.getId()) {
                case R.id.preservation:      //保存
                    // The encrypted body is built on the main thread from the current rows. The
                    // request and ModifySaveParser sit before observeOn and so run on the io
                    // scheduler. ModifySaveSubscriber gets the result on the main thread.
                    ApiClient.getInstance().getService().request("3008", buildSaveParams())
                            .map(new ModifySaveParser(ModifyActivity.this))
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ModifySaveSubscriber(this, ModifyActivity.this));
                    break;
                case R.id.userTx:    //头像
                    openImageSelector();
                    break;
                case R.id.userNc:   //昵称
                    // Each editor gets the row's text under a key and returns it under the same
                    // key; the request code picks the row to update in onActivityResult.
                    Intent intent = new Intent(ModifyActivity.this, NcActivity.class);
                    intent.putExtra("nc", nc.getText().toString());
                    startActivityForResult(intent, 1001);
                    break;
                case R.id.userJX:
                    // Started without a result, so nothing here updates jx when it closes.
                    Intent intent1 = new Intent(ModifyActivity.this, TeachSetActivity.class);
                    intent1.putExtra("userid", userId);
                    startActivity(intent1);
                    break;
                case R.id.userXb:    //性别
                    // Selects dialog item 0 when the row reads 男 and item 1 for anything else,
                    // including an empty row.
                    if (xb.getText().toString().equals("男")) {
                        showSexDialog(0);
                    } else {
                        showSexDialog(1);
                    }

                    break;
                case R.id.userSR:  //生日
                    // Must run before show: it creates birthdayPicker, which is null until then,
                    // and fills an empty row so show has a date to start from.
                    showBirthdayPicker();

                    birthdayPicker.show(sr.getText().toString());
                    break;
                case R.id.userZW:  //职务
                    Intent intent2 = new Intent(ModifyActivity.this, ZwActivity.class);
                    intent2.putExtra("zw", zw.getText().toString());
                    startActivityForResult(intent2, 1006);
                    break;
                case R.id.userQQ: //qq
                    Intent intent3 = new Intent(ModifyActivity.this, QQActivity.class);
                    intent3.putExtra("qq", qq.getText().toString());
                    startActivityForResult(intent3, 1007);
                    break;
                case R.id.userSJH: //手机号
                    Intent intent4 = new Intent(ModifyActivity.this, PhoneActivity.class);
                    intent4.putExtra("sjh", sjh.getText().toString());
                    startActivityForResult(intent4, 1008);
                    break;
                case R.id.userDzyx: //电子邮箱
                    Intent intent5 = new Intent(ModifyActivity.this, DzyxActivity.class);
                    intent5.putExtra("dzyx", dzyx.getText().toString());
                    startActivityForResult(intent5, 1002);
                    break;
                case R.id.userLxdh: //联系电话
                    Intent intent6 = new Intent(ModifyActivity.this, LxdhActivity.class);
                    intent6.putExtra("lxdh", lxdh.getText().toString());
                    startActivityForResult(intent6, 1003);
                    break;
                case R.id.userLxdz: //联系地址
                    Intent intent7 = new Intent(ModifyActivity.this, LxdzActivity.class);
                    intent7.putExtra("lxdz", lxdz.getText().toString());
                    startActivityForResult(intent7, 1004);
                    break;
                case R.id.userWBLJ: //外部链接
                    Intent intent9 = new Intent(ModifyActivity.this, OutWebActivity.class);
                    intent9.putExtra("wblj", wblj.getText().toString());
                    startActivityForResult(intent9, 1009);
                    break;
                case R.id.userGrjj: //个人简介
                    Intent intent8 = new Intent(ModifyActivity.this, GrjjActivity.class);
                    intent8.putExtra("grjj", grjj.getText().toString());
                    startActivityForResult(intent8, 1005);
                    break;

            }

        }
    }

    /**
     * Builds a new picker on every tap. The pattern puts the date before a space, so split(" ")[0]
     * keeps only the yyyy-MM-dd part, both for the empty-row default and for each chosen value.
     */
    private void showBirthdayPicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        if (sr.getText().toString() == null || sr.getText().toString().equals("")) {
            sr.setText(now.split(" ")[0]);
        }

        // Called with the chosen time; only its date part is written to the row, so saving sends
        // just yyyy-MM-dd.
        birthdayPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口
                sr.setText(time.split(" ")[0]);
            }
        }, "1917-01-01 00:00", now);

        birthdayPicker.showSpecificTime(false);
        birthdayPicker.setIsLoop(false);
    }

    //  加载用户信息
    private void loadUserInfo() {

        // The request body comes from RequestBuilder for this user id. ModifyInfoParser runs
        // before observeOn, and ModifyInfoSubscriber receives its result on the main thread.
        ApiClient.getInstance().getService().request("3007", RequestBuilder.buildUserIdRequest(userId))
                .map(new ModifyInfoParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModifyInfoSubscriber(this, this));
    }

    //  构建保存信息参数
    private String buildSaveParams() {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("userid", userId);
            jsonRequest.put("photo", photoUrl);  // 头像
            jsonRequest.put("username", nc.getText().toString()); //昵称
            // 0 for 男 and 1 for anything else, the same index order showSexDialog uses.
            if (xb.getText().equals("男")) {
                jsonRequest.put("sex", 0);            // 性别
            } else {
                jsonRequest.put("sex", 1);
            }
            jsonRequest.put("email", dzyx.getText().toString());       //电子邮箱
            jsonRequest.put("telephone", lxdh.getText().toString());       //联系电话
            jsonRequest.put("address", lxdz.getText().toString());      //联系地址
            jsonRequest.put("descript", grjj.getText().toString()); //个人简介
            jsonRequest.put("birthday", sr.getText().toString()); //生日
            jsonRequest.put("job", zw.getText().toString());      //职务
            jsonRequest.put("qq", qq.getText().toString());              //qq
            // Fields with no row on this screen are copied from userEntity, so the save sends them
            // back as held there rather than blank.
            jsonRequest.put("msn", userEntity.getMsn());         //msn
            jsonRequest.put("mobile", sjh.getText().toString());         //手机号
            jsonRequest.put("nation", userEntity.getNation());
            jsonRequest.put("nativeplace1", userEntity.getNativeplace1());
            jsonRequest.put("nativeplace2", userEntity.getNativeplace2());
            jsonRequest.put("nativeplace3", userEntity.getNativeplace3());
            jsonRequest.put("postcode", userEntity.getPostcode());
            jsonRequest.put("linkurl", wblj.getText().toString());        //外部链接
            jsonRequest.put("htmlcontent", userEntity.getHtmlcontent()); //html简介内容
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Logs the plain JSON before it is DES-encrypted with RequestBuilder.encryptKey; request
        // receives the encrypted string.
        Logger.logError(1111, jsonRequest.toString());
        String encrypt = DesCipher.encrypt(jsonRequest.toString(), RequestBuilder.encryptKey);
        return encrypt;
    }

    //  打开图片选择器
    public void openImageSelector() {
        // Enables the camera entry and allows up to 4 picks in mode 0, yet onActivityResult uses
        // only the first path.
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 4);
        intent.putExtra("select_count_mode", 0);
        startActivityForResult(intent, REQUEST_SELECT_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

//  图片选择器返回后的处理
        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == RESULT_OK) {
            // Only the first chosen path is used. Luban compresses it and reports to
            // PhotoUploadCallback, its compress listener.
            List<String> imagePathList = data.getStringArrayListExtra("select_result");
            String imagePath = imagePathList.get(0);
            top.zibin.luban.Luban.get(this)
                    .load(new File(imagePath))
                    .setCompressListener(new PhotoUploadCallback(this))
                    .launch();

        }

//  个人信息返回后的处理
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    nc.setText(data.getStringExtra("nc"));    //昵称
                    break;
                case 1002:
                    dzyx.setText(data.getStringExtra("dzyx"));  //电子邮箱
                    break;
                case 1003:
                    lxdh.setText(data.getStringExtra("lxdh"));  //联系电话
                    break;
                case 1004:
                    lxdz.setText(data.getStringExtra("lxdz"));  //联系地址
                    break;
                case 1005:
                    grjj.setText(data.getStringExtra("grjj"));  //个人简介
                    break;
                case 1006:
                    zw.setText(data.getStringExtra("zw"));     //职务
                    break;
                case 1007:
                    qq.setText(data.getStringExtra("qq"));     //qq
                    break;
                case 1008:
                    sjh.setText(data.getStringExtra("sjh"));  //手机号
                    break;
                case 1009:
                    wblj.setText(data.getStringExtra("wblj")); //外部链接
                    break;
            }
        }
    }

    /**
     * Assigned by showBirthdayPicker on each birthday tap; null before the first.
     */
    private CustomDatePicker birthdayPicker;


    //  性别选择器
    private void showSexDialog(int num) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("性别");
        builder.setSingleChoiceItems(R.array.sex, num, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                switch (which) {
                    case 0:
                        xb.setText("男");
                        break;
                    case 1:
                        xb.setText("女");
                        break;
                }
            }
        });
        builder.show();
    }
}
