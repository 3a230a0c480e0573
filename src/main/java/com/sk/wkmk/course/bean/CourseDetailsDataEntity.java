/*
 * Holds the course-materials response: a list of attachments, each with an id, a name, an
 * extension, a download path and a list of preview images. The class has only getters, so whatever
 * builds the object must fill the fields, and each list stays null until then.
 */
package com.sk.wkmk.course.bean;

import java.util.List;

/**
 * 课程详情—资料—Bean类。filelist 在设置前为 null。
 */
public class CourseDetailsDataEntity {

    private List<FilelistBean> filelist;

    public List<FilelistBean> getFilelist() {
        return filelist;
    }

    /**
     * 一个附件：id、名称、后缀名、下载地址，以及可直接预览的图片列表
     */
    public static class FilelistBean {

        private int annexid;
        private String filename;
        private String fileext;
        private String filepath;
        private List<PhotolistBean> photolist;

        public int getAnnexid() {
            return annexid;
        }

        public String getFilename() {
            return filename;
        }

        public String getFileext() {
            return fileext;
        }

        public String getFilepath() {
            return filepath;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's changes show up here.
         */
        public List<PhotolistBean> getPhotolist() {
            return photolist;
        }

        /**
         * One preview image; sketch is its image address.
         */
        public static class PhotolistBean {

            private String sketch;

            public String getSketch() {
                return sketch;
            }
        }
    }
}
