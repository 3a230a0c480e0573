/*
 * Shows documents in reused rows with an icon chosen from the file extension, plus title, author
 * and unit, counts, score and date.
 */
package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.TextEntity;

import java.util.List;

/**
 * 文档列表：按扩展名显示图标，标题、作者、单位、浏览/收藏/下载数、评分和日期
 */
public class TextListAdapter extends RowsAdapter<TextEntity> {

    public TextListAdapter(Context context, List<TextEntity> texts) {
        super(context, texts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = row(convertView, R.layout.item_resources_doc, parent);
        // Author and unit share one line, separated by two spaces.
        TextEntity text = getItem(position);
        ((ImageView) row.findViewById(R.id.doc_icon)).setImageResource(iconOf(text.getFileext()));
        ((TextView) row.findViewById(R.id.doc_title)).setText(text.getTitle());
        ((TextView) row.findViewById(R.id.doc_author)).setText(text.getUsername() + "  " + text.getUnitname());
        ((TextView) row.findViewById(R.id.doc_counts)).setText("浏览 " + text.getHits() + "  收藏 " + text.getCollects()
                + "  下载 " + text.getDownloads() + "  评分 " + text.getScore());
        ((TextView) row.findViewById(R.id.doc_date)).setText(text.getCreatedate());
        return row;
    }

    /** 按扩展名选的文档图标，其他扩展名用 PDF 图标 */
    public static int iconOf(String fileext) {
        // Null becomes an empty string and case is ignored, so "DOCX" and "docx" both match.
        String ext = fileext == null ? "" : fileext.toLowerCase();
        // Substring checks run in this order and the first match wins, so "docx" gets the doc icon
        // and "pptx" the ppt icon.
        if (ext.contains("doc")) {
            return R.mipmap.icon_doc;
        } else if (ext.contains("ppt")) {
            return R.mipmap.icon_ppt;
        } else if (ext.contains("xls")) {
            return R.mipmap.icon_xls;
        } else if (ext.contains("txt")) {
            return R.mipmap.icon_txt;
        }
        // Anything unmatched, null or empty included, falls back to the PDF icon.
        return R.mipmap.icon_pdf;
    }
}
