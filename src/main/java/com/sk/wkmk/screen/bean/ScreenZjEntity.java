/*
 * Holds a list of ColumnlistBean entries, the items that ColumnAdapter shows as both group and
 * child rows.
 */
package com.sk.wkmk.screen.bean;

import java.util.List;

public class ScreenZjEntity {
    /**
     * Null until setColumnlist is called.
     */
    private List<ColumnlistBean> columnlist;

    public List<ColumnlistBean> getColumnlist() {
        return columnlist;
    }

    public void setColumnlist(List<ColumnlistBean> columnlist) {
        this.columnlist = columnlist;
    }

    public static class ColumnlistBean {
        private String columnname;
        /**
         * ColumnAdapter reads only columnname, so flag and columnno are carried here without being
         * used by that adapter.
         */
        private int flag;
        /**
         * Kept as a String, unlike the int flag beside it.
         */
        private String columnno;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getColumnname() {
            return columnname;
        }

        public void setColumnname(String columnname) {
            this.columnname = columnname;
        }

        public String getColumnno() {
            return columnno;
        }

        public void setColumnno(String columnno) {
            this.columnno = columnno;
        }
    }
}
