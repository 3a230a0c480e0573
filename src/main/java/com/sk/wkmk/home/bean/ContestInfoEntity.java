/*
 * Holds one list of CourseComEntity items under filmlist, null until set, with no other state or
 * logic.
 */
package com.sk.wkmk.home.bean;

import java.util.List;

public class ContestInfoEntity {

    private List<CourseComEntity> filmlist;

    public List<CourseComEntity> getFilmlist() {
        return filmlist;
    }

    public void setFilmlist(List<CourseComEntity> filmlist) {
        this.filmlist = filmlist;
    }
}
