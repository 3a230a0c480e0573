/*
 * Stand-in for ActiveAndroid's query builder (com.activeandroid.query), which no registry serves: the table
 * part of a Select or Delete, with an optional where clause.
 */
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.List;

public final class From {

    private final Class<? extends Model> type;
    private final boolean delete;
    private String where;
    private String[] args;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From where(String clause, Object... values) {
        where = clause;
        args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return this;
    }

    /** The rows of a Select in insertion order; nothing for a Delete, which removes its rows. */
    public <T extends Model> List<T> execute() {
        return ActiveAndroid.query(type, delete, where, args);
    }
}
