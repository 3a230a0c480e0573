/*
 * Stand-in for ActiveAndroid (com.activeandroid), which no registry serves: a small working ORM that keeps
 * the app's models in its SQLite database. Only the members the app calls.
 */
package com.activeandroid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ActiveAndroid {

    private static SQLiteOpenHelper helper;
    private static final Set<String> createdTables = new HashSet<>();

    private ActiveAndroid() {
    }

    /** Opens the database named by the manifest meta-data AA_DB_NAME and AA_DB_VERSION. */
    public static synchronized void initialize(Context context) {
        String name = "Application.db";
        int version = 1;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                name = meta.getString("AA_DB_NAME", name);
                version = meta.getInt("AA_DB_VERSION", version);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        createdTables.clear();
        helper = new SQLiteOpenHelper(context.getApplicationContext(), name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            // Does nothing on a version change here, whereas ActiveAndroid runs the migration
            // scripts from assets/migrations.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized void dispose() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        createdTables.clear();
    }

    /** The database, with the table of the given model created on first use. */
    static synchronized SQLiteDatabase database(Class<? extends Model> type) {
        if (helper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize was not called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = Model.tableName(type);
        // Tables are created one by one on first use, instead of all at once when the database is
        // created as ActiveAndroid does. After initialize or dispose clears the set, CREATE TABLE
        // IF NOT EXISTS runs again harmlessly.
        if (createdTables.add(table)) {
            db.execSQL(Model.createTableSql(type));
        }
        return db;
    }

    /** Runs a Select (the rows in insertion order) or a Delete (nothing) over the table of the given model. */
    public static <T extends Model> List<T> query(Class<? extends Model> type, boolean delete, String where,
                                                  String[] args) {
        SQLiteDatabase db = database(type);
        String table = Model.tableName(type);
        if (delete) {
            db.delete(table, where, args);
            return Collections.emptyList();
        }
        @SuppressWarnings("unchecked")
        Class<T> rows = (Class<T>) type;
        return Model.load(rows, db.query(table, null, where, args, null, null, "Id"));
    }
}
