/*
 * ActiveAndroid row for a downloaded document, storing its file extension, title and user name.
 * XzWdFragment deletes these rows by position, relying on the row order of a full Select matching
 * the order of the PDF downloads in its list.
 */
package com.sk.wkmk.set.entity;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "TextDownInfoEntity")
public class TextDownInfoEntity extends Model {
    @Column
    private String fileext;

    @Column
    private String title;

    @Column
    private String username;

    public String getFileext() {
        return fileext;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public void setFileext(String fileext) {
        this.fileext = fileext;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
