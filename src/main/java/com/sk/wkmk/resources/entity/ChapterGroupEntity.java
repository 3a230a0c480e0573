/*
 * Holds a list of column entries, each with an int id, a name, a string number and an int flag,
 * all read and written through plain accessors with no validation.
 */
package com.sk.wkmk.resources.entity;

import java.util.List;

public class ChapterGroupEntity {

    private List<ColumnlistBean> columnlist;

    public List<ColumnlistBean> getColumnlist() {
        return columnlist;
    }

    public void setColumnlist(List<ColumnlistBean> columnlist) {
        this.columnlist = columnlist;
    }

    /**
     * Static nested class, so entries can be created without a ChapterGroupEntity instance; unset
     * int fields read as 0 and unset strings as null.
     */
    public static class ColumnlistBean {

        private int columnid;
        private String columnname;
        private String columnno;
        private int flag;

        public int getColumnid() {
            return columnid;
        }

        public String getColumnname() {
            return columnname;
        }

        public String getColumnno() {
            return columnno;
        }

        public int getFlag() {
            return flag;
        }

        public void setColumnid(int columnid) {
            this.columnid = columnid;
        }

        public void setColumnname(String columnname) {
            this.columnname = columnname;
        }

        public void setColumnno(String columnno) {
            this.columnno = columnno;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }
    }
}
