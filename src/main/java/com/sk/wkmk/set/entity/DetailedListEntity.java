/*
 * Wraps the list of DetailedEntity records under mycaifulist; the getter returns null until the
 * list is set.
 */
package com.sk.wkmk.set.entity;

import java.util.List;

public class DetailedListEntity {
    private List<DetailedEntity> mycaifulist;

    public List<DetailedEntity> getMycaifulist() {
        return mycaifulist;
    }

    public void setMycaifulist(List<DetailedEntity> mycaifulist) {
        this.mycaifulist = mycaifulist;
    }
}
