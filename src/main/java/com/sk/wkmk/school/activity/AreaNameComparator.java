/*
 * Sorts areas by areaname with a Collator for Locale.CHINA, so the order follows that locale's
 * collation rules rather than raw char values.
 */
package com.sk.wkmk.school.activity;

import com.sk.wkmk.school.entity.SchoolScreenProvinceEntity;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * 按地区名称（中文拼音顺序）排列地区列表。
 */
class AreaNameComparator implements Comparator<SchoolScreenProvinceEntity.ArealistBean> {
    /**
     * Created once per comparator and reused for every compare call.
     */
    private final Collator collator = Collator.getInstance(Locale.CHINA);

    AreaNameComparator(SchoolScreenActivity activity) {
    }

    @Override
    public int compare(SchoolScreenProvinceEntity.ArealistBean a, SchoolScreenProvinceEntity.ArealistBean b) {
        return collator.compare(a.getAreaname(), b.getAreaname());
    }
}
