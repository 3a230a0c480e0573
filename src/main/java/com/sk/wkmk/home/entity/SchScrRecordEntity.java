/*
 * Stores an area number and an address as one row of the ActiveAndroid table SchScrRecordEntity;
 * each @Column field maps to a column, and the inherited Model supplies the row id and persistence
 * methods.
 */
package com.sk.wkmk.home.entity;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "SchScrRecordEntity")
public class SchScrRecordEntity extends Model {

    @Column
    private String areano;
    @Column
    private String address;

    public String getAddress() {
        return address;
    }

    public String getAreano() {
        return areano;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreano(String areano) {
        this.areano = areano;
    }
}
