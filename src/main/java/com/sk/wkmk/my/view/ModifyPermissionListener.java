package com.sk.wkmk.my.view;

import android.view.View;
import android.widget.Toast;

import com.yanzhenjie.permission.e;

import java.util.List;

class ModifyPermissionListener implements e {

    final ModifyActivity activity;

    ModifyPermissionListener(ModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int requestCode, List<String> grantedPermissions) {
        if (requestCode == 100) {
            activity.bj.setVisibility(View.GONE);
            activity.preservation.setVisibility(View.VISIBLE);
        }
    }

    // 权限被拒
    @Override
    public void b(int requestCode, List<String> deniedPermissions) {
        if (requestCode == 100) {
            Toast.makeText(activity, "没有权限,请您先设置权限", Toast.LENGTH_SHORT).show();
        }
    }
}
