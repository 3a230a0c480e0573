/*
 * Data holder wrapping a list of assessment entries, each with a String id, title, sketch and
 * unitname plus an int count. There is no behaviour: getters return the stored references, and
 * fields stay null, or 0 for count, until their setters run.
 */
package com.sk.wkmk.home.bean;

import java.util.List;

public class ExerciseEntity {

    private List<AssessmentlistBean> assessmentlist;

    public List<AssessmentlistBean> getAssessmentlist() {
        return assessmentlist;
    }

    public void setAssessmentlist(List<AssessmentlistBean> assessmentlist) {
        this.assessmentlist = assessmentlist;
    }

    /**
     * One list entry; assessmentid is kept as a String, so any numeric comparison needs parsing by
     * the caller.
     */
    public static class AssessmentlistBean {
        private String assessmentid;
        private String title;
        private String sketch;
        /**
         * A primitive int, so an unset count reads 0 rather than null.
         */
        private int count;
        private String unitname;

        public String getAssessmentid() {
            return assessmentid;
        }

        public void setAssessmentid(String assessmentid) {
            this.assessmentid = assessmentid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSketch() {
            return sketch;
        }

        public void setSketch(String sketch) {
            this.sketch = sketch;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }
    }
}
