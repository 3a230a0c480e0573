/*
 * Holds a list of column entries whose id and name are both strings, read and written through
 * plain accessors.
 */
package com.sk.wkmk.resources.entity;

import java.util.List;

public class InformationScreenEntity {

    private List<ColumnlistBean> columnlist;

    public List<ColumnlistBean> getColumnlist() {
        return columnlist;
    }

    public void setColumnlist(List<ColumnlistBean> columnlist) {
        this.columnlist = columnlist;
    }

    public static class ColumnlistBean {

        /**
         * A String here, the same type as InformationListEntity's columnid, so a value can pass
         * between them without conversion.
         */
        private String columnid;
        private String columnname;

        public String getColumnid() {
            return columnid;
        }

        public String getColumnname() {
            return columnname;
        }

        public void setColumnid(String columnid) {
            this.columnid = columnid;
        }

        public void setColumnname(String columnname) {
            this.columnname = columnname;
        }
    }
}
