/*
 * Builds one UPDATE of an authentication row for employeeId from the face data in its fields, runs
 * it in a transaction and returns Unit. The DAO supplies the shared statement, the database and
 * the Converters. List fields are converted to text before binding, so each slot gets either text
 * or NULL. The acquired statement goes back to the DAO's pool in the outer finally once the update
 * has been tried.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.auth.daos.AuthenticationDao_Impl;
import com.bralatra.xhr.core.database.converters.Converters;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * AuthenticationDao.updateFaceData: rewrites the three embeddings, the local face paths, the model
 * name and isFaceSyncRequired of the employee's row, in the order of the SET list.
 */
public final class UpdateFaceDataCallable implements Callable {
    public final AuthenticationDao_Impl dao;
    /**
     * These are the embedding vectors for the three face poses. convertToString turns each one
     * into a single text value.
     */
    public final List<Float> straightFaceData;
    public final List<Float> leftFaceData;
    public final List<Float> rightFaceData;
    public final List<String> localFacePath;
    public final String modelName;
    /**
     * Stored as 1 or 0 in isFaceSyncRequired.
     */
    public final boolean isSyncRequired;
    public final int employeeId;

    public UpdateFaceDataCallable(AuthenticationDao_Impl dao, List<Float> straightFaceData, List<Float> leftFaceData, List<Float> rightFaceData, List<String> localFacePath, String modelName, boolean isSyncRequired, int employeeId) {
        this.dao = dao;
        this.straightFaceData = straightFaceData;
        this.leftFaceData = leftFaceData;
        this.rightFaceData = rightFaceData;
        this.localFacePath = localFacePath;
        this.modelName = modelName;
        this.isSyncRequired = isSyncRequired;
        this.employeeId = employeeId;
    }

    @Override
    public final Object call() {
        AuthenticationDao_Impl dao = this.dao;
        SharedSQLiteStatement statement = dao.__preparedStmtOfUpdateFaceData;
        RoomDatabase roomDatabase = dao.__db;
        Converters converters = dao.__converters;
        SupportSQLiteStatement acquire = statement.acquire();
        // A null conversion binds SQL NULL, which clears the stored embedding rather than keeping
        // the old one.
        String straight = converters.convertToString(this.straightFaceData);
        if (straight == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, straight);
        }
        String left = converters.convertToString(this.leftFaceData);
        if (left == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, left);
        }
        String right = converters.convertToString(this.rightFaceData);
        if (right == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, right);
        }
        String paths = converters.featurestoJsonString(this.localFacePath);
        if (paths == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, paths);
        }
        // modelName is bound without a null check, unlike the four converted values.
        acquire.bindString(5, this.modelName);
        acquire.bindLong(6, this.isSyncRequired ? 1L : 0L);
        // Parameter 7 is the WHERE key, and all six SET values come before it.
        acquire.bindLong(7, this.employeeId);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Marking the transaction successful before endTransaction commits the update. If
                // executeUpdateDelete throws, endTransaction rolls the update back.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }
}
