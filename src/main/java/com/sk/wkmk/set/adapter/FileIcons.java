package com.sk.wkmk.set.adapter;

import com.sk.wkmk.R;

/**
 * 按文件扩展名选文档图标。
 */
class FileIcons {

    static int forExt(String fileext) {
        String ext = fileext == null ? "" : fileext.toLowerCase();
        if (ext.contains("doc")) {
            return R.mipmap.icon_doc;
        } else if (ext.contains("ppt")) {
            return R.mipmap.icon_ppt;
        } else if (ext.contains("xls")) {
            return R.mipmap.icon_xls;
        } else if (ext.contains("txt")) {
            return R.mipmap.icon_txt;
        }
        return R.mipmap.icon_pdf;
    }
}
