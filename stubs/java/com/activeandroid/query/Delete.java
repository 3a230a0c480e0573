/* Stand-in for ActiveAndroid's Delete (com.activeandroid.query), which no registry serves. */
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {

    public From from(Class<? extends Model> type) {
        return new From(type, true);
    }
}
