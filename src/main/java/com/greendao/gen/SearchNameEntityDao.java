/*
 * Shares insert binding, cursor reading and key handling among the DAOs whose tables hold only _id
 * and NAME. Subclasses supply the concrete entity through newEntity, plus their own TABLENAME and
 * Properties. Statements bind the id at position 1 and the name at 2, and rows are read from
 * offset and offset + 1, matching the column order of createTable.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sk.wkmk.search.bean.SearchNameEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The DAO code of the school, teacher and document search histories: tables of an id and a NAME. greenDAO reads
 * TABLENAME and the Properties class from each DAO class itself, so those stay in the DAOs.
 */
abstract class SearchNameEntityDao<T extends SearchNameEntity> extends AbstractDao<T, Long> {

    SearchNameEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The table name is placed inside double quotes in the SQL text; DaoMaster passes each
     * subclass's TABLENAME.
     */
    static void createTable(Database db, String tablename) {
        db.execSQL("CREATE TABLE \"" + tablename + "\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"NAME\" TEXT);");
    }

    /** A new entity of the DAO's table. */
    abstract T newEntity();

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        // Clearing first leaves an unbound parameter NULL on a reused statement, so an entity with
        // a null id gets its key from AUTOINCREMENT.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected T readEntity(Cursor cursor, int offset) {
        // newEntity lets this shared code create the subclass's own entity type.
        T entity = newEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, T entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(T entity, long rowId) {
        // Stores the row id in the entity, so hasKey turns true and later updates find that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(T entity) {
        return entity.getId();
    }

    @Override
    protected boolean hasKey(T entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
