/*
 * Runs one read against the authentication table through the DAO's database and maps the cursor by
 * mode. Modes 0 and 6 give a nullable Integer, mode 3 a nullable String, mode 2 a single
 * AuthenticationEntity or null, and modes 1, 4 and 5 a list of FaceEmbedding, one per face angle.
 * Any other mode gives an Integer that falls back to 0. Embeddings and string lists are stored as
 * text and decoded through the DAO's __converters. The cursor is closed and the query released in
 * a finally block on every path.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.auth.daos.AuthenticationDao_Impl;
import com.bralatra.xhr.core.database.auth.entities.AuthenticationEntity;
import com.bralatra.xhr.core.database.auth.queryentity.FaceEmbedding;
import com.bralatra.xhr.core.database.converters.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The reads of AuthenticationDao, chosen by mode; each runs once and releases its statement.
 */
public final class QueryCallable implements Callable {
    /**
     * Values 0 through 6 have their own branch. Any other value, negative ones included, runs the
     * default count read.
     */
    public final int mode;
    public final AuthenticationDao_Impl dao;
    /**
     * Released by call() whether mapping succeeds or throws.
     */
    public final RoomSQLiteQuery statement;

    public QueryCallable(AuthenticationDao_Impl dao, RoomSQLiteQuery statement, int mode) {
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
            Object result;
            switch (this.mode) {
                case 0: {
                    // getEmployeeCount.
                    result = (query.moveToFirst() && !query.isNull(0)) ? Integer.valueOf(query.getInt(0)) : null;
                    break;
                }
                case 1: {
                    // getStraightFaceEmbeddings: columns id and straightFaceEmbedding; the other two stay null.
                    Converters converters = this.dao.__converters;
                    // Columns are read by position, not by name, so the query must select id first
                    // and the embedding text second. An empty result gives an empty list.
                    ArrayList<FaceEmbedding> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(0);
                        // A NULL embedding column is passed to convertToArray as null; the row is
                        // not skipped.
                        List<Float> embedding = converters.convertToArray(query.isNull(1) ? null : query.getString(1));
                        // The embedding goes in the second constructor slot. Cases 4 and 5 put
                        // theirs in the third and fourth slots.
                        list.add(new FaceEmbedding(id, embedding, null, null));
                    }
                    result = list;
                    break;
                }
                case 2: {
                    // getAuthDetails: the employee's row, or null.
                    Converters converters = this.dao.__converters;
                    // All ten columns are resolved by name before any row is read, so a missing
                    // column throws before mapping starts.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "faceIds");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "localFacePath");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "straightFaceEmbedding");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "leftFaceEmbedding");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rightFaceEmbedding");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "modelName");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "loginCode");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "isFaceSyncRequired");
                    if (query.moveToFirst()) {
                        int id = query.getInt(columnIndexOrThrow);
                        String tenantId = query.getString(columnIndexOrThrow2);
                        // faceIds and localFacePath are decoded with jsonStringToFeatures, and the
                        // three embeddings with convertToArray.
                        List<String> faceIds = converters.jsonStringToFeatures(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                        List<String> localFacePath = converters.jsonStringToFeatures(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        List<Float> straightFaceEmbedding = converters.convertToArray(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                        List<Float> leftFaceEmbedding = converters.convertToArray(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                        List<Float> rightFaceEmbedding = converters.convertToArray(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                        String modelName = query.getString(columnIndexOrThrow8);
                        // loginCode is checked with isNull, while tenantId and modelName are
                        // passed straight from getString.
                        String loginCode = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        // The flag is stored as an integer: any nonzero value, such as 1, gives
                        // true, and 0 gives false.
                        boolean isFaceSyncRequired = query.getInt(columnIndexOrThrow10) != 0;
                        result = new AuthenticationEntity(id, tenantId, faceIds, localFacePath, straightFaceEmbedding, leftFaceEmbedding, rightFaceEmbedding, modelName, loginCode, isFaceSyncRequired);
                    } else {
                        result = null;
                    }
                    break;
                }
                case 3: {
                    // getLoginCode: null when there is no row or no code.
                    result = (query.moveToFirst() && !query.isNull(0)) ? query.getString(0) : null;
                    break;
                }
                case 4: {
                    // getLeftFaceEmbeddings.
                    Converters converters = this.dao.__converters;
                    ArrayList<FaceEmbedding> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(0);
                        List<Float> embedding = converters.convertToArray(query.isNull(1) ? null : query.getString(1));
                        // The left embedding goes in the third constructor slot; the straight and
                        // right slots stay null.
                        list.add(new FaceEmbedding(id, null, embedding, null));
                    }
                    result = list;
                    break;
                }
                case 5: {
                    // getRightFaceEmbeddings.
                    Converters converters = this.dao.__converters;
                    ArrayList<FaceEmbedding> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(0);
                        List<Float> embedding = converters.convertToArray(query.isNull(1) ? null : query.getString(1));
                        // The right embedding goes in the fourth constructor slot; the straight
                        // and left slots stay null.
                        list.add(new FaceEmbedding(id, null, null, embedding));
                    }
                    result = list;
                    break;
                }
                case 6: {
                    // getEmployeeIdByLoginCode: null when no row has that code.
                    result = (query.moveToFirst() && !query.isNull(0)) ? Integer.valueOf(query.getInt(0)) : null;
                    break;
                }
                default: {
                    // isEmployeeDataAvailable: COUNT always gives one row.
                    result = query.moveToFirst() ? Integer.valueOf(query.getInt(0)) : Integer.valueOf(0);
                    break;
                }
            }
            // The result is fully built before the finally block closes the cursor, so it does not
            // depend on the cursor staying open.
            return result;
        } finally {
            query.close();
            // Hands the RoomSQLiteQuery back to Room's shared pool, where a later acquire may
            // reuse it with new arguments.
            this.statement.release();
        }
    }
}
