/*
 * Rx map step for a downloaded file. call passes the ResponseBody's byte stream, plus a name made
 * of "wkmk." and the last path segment of fragment.fileName, to
 * CourseDetailsDataFragment.access$3300 and emits the String it returns.
 */
package com.sk.wkmk.course.view;

import okhttp3.ResponseBody;
import rx.functions.Func1;

class CourseDetailsDataDownloadFunc implements Func1 {

    final CourseDetailsDataFragment fragment;

    CourseDetailsDataDownloadFunc(CourseDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        return saveResponseToFile((ResponseBody) o);
    }

    public String saveResponseToFile(ResponseBody response) {
        return CourseDetailsDataFragment.access$3300(fragment, response.byteStream(), "wkmk." + lastSegment(fragment.fileName));
    }

    private static String lastSegment(String name) {
        if (name == null) {
            return null;
        }
        // Cuts after the last slash of either kind. For "a/b\c", cut is 3 and the result is "c".
        // With no separator, cut is -1 and the whole name is kept.
        int cut = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        return name.substring(cut + 1);
    }
}
