/*
 * Holds the chapter list of one course as parsed data: an outer object wraps a list of chapter
 * entries. Each entry carries an integer id, a name and a short text. All members are plain
 * getters and setters with no checks.
 */
package com.sk.wkmk.course.bean;

import java.util.List;

/**
 * 课程详情—章节—Bean类
 */
public class CourseDetailsChapterEntity {

    private List<FilmletlistBean> filmletlist;

    public List<FilmletlistBean> getFilmletlist() {
        return filmletlist;
    }

    public void setFilmletlist(List<FilmletlistBean> filmletlist) {
        this.filmletlist = filmletlist;
    }

    /**
     * One chapter entry. filmletid defaults to 0 and both strings stay null until they are set.
     */
    public static class FilmletlistBean {

        private int filmletid;
        private String filmletname;
        private String sketch;

        public int getFilmletid() {
            return filmletid;
        }

        public void setFilmletid(int filmletid) {
            this.filmletid = filmletid;
        }

        public String getFilmletname() {
            return filmletname;
        }

        public void setFilmletname(String filmletname) {
            this.filmletname = filmletname;
        }

        public String getSketch() {
            return sketch;
        }

        public void setSketch(String sketch) {
            this.sketch = sketch;
        }
    }
}
