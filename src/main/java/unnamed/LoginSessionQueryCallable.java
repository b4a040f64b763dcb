/*
 * Runs one read against the login-session table through the DAO's database and turns the cursor
 * into Java values, with mode choosing the shape: a single LoginSessionEntity or null (modes 1, 4
 * and any value not listed), a list of every row (mode 2), or a nullable Integer (mode 3). The
 * caller supplies the DAO, of which only __db is used, and a prepared RoomSQLiteQuery. call()
 * opens the cursor, maps it in one switch branch, then closes the cursor and releases the query in
 * a finally block.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao_Impl;
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The reads of LoginSessionDao, chosen by mode; each runs once and releases its statement.
 */
public final class LoginSessionQueryCallable implements Callable {
    /**
     * Selects the branch in call(). Values 1, 2, 3 and 4 have their own cases, while 0, negatives
     * and anything above 4 fall to the default single-row read.
     */
    public final int mode;
    /**
     * Only its __db field is read, as the database the query runs on.
     */
    public final LoginSessionDao_Impl dao;
    /**
     * Owned by this callable once it is constructed: call() releases it in its finally block,
     * whether mapping succeeds or throws.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores its arguments; no query runs until call().
     */
    public LoginSessionQueryCallable(LoginSessionDao_Impl dao, RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // The false argument means the cursor is not copied into memory first, and the null
        // argument gives the query no cancellation signal.
        Cursor query = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Every branch of the switch assigns this, some of them to null, and it is returned
            // after the switch.
            Object result;
            switch (this.mode) {
                case 1: {
                    // getLoginSession: the tenant's session, or null.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
                    // Column positions are looked up by name once, before any row is read, so a
                    // column missing from the result throws before mapping starts.
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "authState");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "subDomain");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sub");
                    // moveToFirst returns false on an empty result, which gives null. If several
                    // rows match, only the first is mapped.
                    if (query.moveToFirst()) {
                        String tenantId = query.getString(columnIndexOrThrow);
                        String authState = query.getString(columnIndexOrThrow2);
                        // email is the only column checked with isNull, so a NULL email becomes a
                        // null field; the other five are passed straight from getString.
                        String email = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String subDomain = query.getString(columnIndexOrThrow4);
                        String name = query.getString(columnIndexOrThrow5);
                        String sub = query.getString(columnIndexOrThrow6);
                        // The constructor arguments run tenantId, authState, email, subDomain,
                        // name, sub, in the same order as the six column lookups above.
                        result = new LoginSessionEntity(tenantId, authState, email, subDomain, name, sub);
                    } else {
                        result = null;
                    }
                    break;
                }
                // Uses the same six columns as case 1 but maps every row instead of only the
                // first.
                case 2: {
                    // getAllLoginSessionsList: every stored session.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "authState");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "subDomain");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sub");
                    // The row count is only the initial capacity. An empty result gives an empty
                    // list, never null.
                    ArrayList<LoginSessionEntity> list = new ArrayList<>(query.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0 and the loop stops after the last row.
                    while (query.moveToNext()) {
                        String tenantId = query.getString(columnIndexOrThrow);
                        String authState = query.getString(columnIndexOrThrow2);
                        String email = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String subDomain = query.getString(columnIndexOrThrow4);
                        String name = query.getString(columnIndexOrThrow5);
                        String sub = query.getString(columnIndexOrThrow6);
                        list.add(new LoginSessionEntity(tenantId, authState, email, subDomain, name, sub));
                    }
                    result = list;
                    break;
                }
                // Reads column 0 of the first row. No row, or a NULL value, gives null; otherwise
                // the int is boxed, so a count of 3 returns Integer 3.
                case 3: {
                    // getLoginSessionCount.
                    result = (query.moveToFirst() && !query.isNull(0)) ? Integer.valueOf(query.getInt(0)) : null;
                    break;
                }
                // Maps the row exactly like case 1; which row comes first is decided by the SQL
                // alone.
                case 4: {
                    // getLatestLoginSession: the first row of an unordered LIMIT 1, or null.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "authState");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "subDomain");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sub");
                    if (query.moveToFirst()) {
                        String tenantId = query.getString(columnIndexOrThrow);
                        String authState = query.getString(columnIndexOrThrow2);
                        String email = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String subDomain = query.getString(columnIndexOrThrow4);
                        String name = query.getString(columnIndexOrThrow5);
                        String sub = query.getString(columnIndexOrThrow6);
                        result = new LoginSessionEntity(tenantId, authState, email, subDomain, name, sub);
                    } else {
                        result = null;
                    }
                    break;
                }
                // Reached for mode 0, for negative modes and for anything above 4; maps the first
                // row the same way as case 1.
                default: {
                    // getSessionOnTenantId: the tenant's session, or null.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "authState");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "subDomain");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sub");
                    if (query.moveToFirst()) {
                        String tenantId = query.getString(columnIndexOrThrow);
                        String authState = query.getString(columnIndexOrThrow2);
                        String email = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String subDomain = query.getString(columnIndexOrThrow4);
                        String name = query.getString(columnIndexOrThrow5);
                        String sub = query.getString(columnIndexOrThrow6);
                        result = new LoginSessionEntity(tenantId, authState, email, subDomain, name, sub);
                    } else {
                        result = null;
                    }
                    break;
                }
            }
            // The entity or list is fully built from the cursor before the finally block closes
            // it, so the result does not depend on the cursor staying open.
            return result;
        } finally {
            // Being in finally, this cleanup also runs when getColumnIndexOrThrow or a read
            // throws.
            query.close();
            // Hands the RoomSQLiteQuery back to Room's shared pool, where a later acquire may
            // reuse it with new arguments.
            this.statement.release();
        }
    }
}
