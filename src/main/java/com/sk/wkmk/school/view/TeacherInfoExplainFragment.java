package com.sk.wkmk.school.view;

/**
 * 教师简介：与单位简介相同，WebView打开descript
 */
public class TeacherInfoExplainFragment extends OrganizationInfoExplainFragment {
}
