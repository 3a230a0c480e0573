/*
 * Turns the raw response string into a SchoolCityListEntity for an Rx map step. The text goes
 * through DesCipher.decrypt, is logged and is then parsed with Gson.
 */
package com.sk.wkmk.school.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.school.bean.SchoolCityListEntity;
import com.util.crypto.DesCipher;

class CityListParser implements rx.functions.Func1 {
    final SchoolDActivity activity;
    CityListParser(SchoolDActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        // Upstream must emit a String, or this cast throws ClassCastException.
        return parseCityList((String) o);
    }

    public SchoolCityListEntity parseCityList(String result) {
        Logger.logError(10050201, DesCipher.decrypt(result));
        return new Gson().fromJson(DesCipher.decrypt(result), SchoolCityListEntity.class);
    }
}
