/*
 * Stores a text body and an integer sign as one row of the ActiveAndroid table SearchResEntity;
 * the inherited Model supplies the row id and the save, load and delete operations.
 */
package com.sk.wkmk.home.entity;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "SearchResEntity")
public class SearchResEntity extends Model {

    @Column
    private String body;
    @Column
    private int sign;

    public int getSign() { return sign; }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setSign(int sign) { this.sign = sign; }

}
