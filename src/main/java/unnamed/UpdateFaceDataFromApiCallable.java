/*
 * Builds one UPDATE of an authentication row for employeeId from face data that came from the API,
 * runs it in a transaction and returns Unit. Embeddings and face ids are turned into text with the
 * DAO's Converters before binding, and a null conversion binds NULL. The shared statement is
 * released in the outer finally after the transaction ends, whether the update commits or throws.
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
 * AuthenticationDao.updateFaceDataFromApi: rewrites the three embeddings, the face ids and the
 * model name of the employee's row, in the order of the SET list. localFacePath and
 * isFaceSyncRequired keep their stored values.
 */
public final class UpdateFaceDataFromApiCallable implements Callable {
    public final AuthenticationDao_Impl dao;
    public final List<Float> straightFaceData;
    public final List<Float> leftFaceData;
    public final List<Float> rightFaceData;
    /**
     * Face ids use the same list-to-JSON converter as localFacePath does in
     * UpdateFaceDataCallable.
     */
    public final List<String> faceIds;
    public final String modelName;
    public final int employeeId;

    public UpdateFaceDataFromApiCallable(AuthenticationDao_Impl dao, List<Float> straightFaceData, List<Float> leftFaceData, List<Float> rightFaceData, List<String> faceIds, String modelName, int employeeId) {
        this.dao = dao;
        this.straightFaceData = straightFaceData;
        this.leftFaceData = leftFaceData;
        this.rightFaceData = rightFaceData;
        this.faceIds = faceIds;
        this.modelName = modelName;
        this.employeeId = employeeId;
    }

    @Override
    public final Object call() {
        AuthenticationDao_Impl dao = this.dao;
        SharedSQLiteStatement statement = dao.__preparedStmtOfUpdateFaceDataFromApi;
        RoomDatabase roomDatabase = dao.__db;
        Converters converters = dao.__converters;
        SupportSQLiteStatement acquire = statement.acquire();
        // Each of the three embeddings is converted on its own, and a null result binds NULL,
        // which clears the stored value.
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
        String ids = converters.featurestoJsonString(this.faceIds);
        if (ids == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, ids);
        }
        // modelName is bound directly with bindString, with no null branch.
        acquire.bindString(5, this.modelName);
        // The WHERE key sits at parameter 6 here, one earlier than in UpdateFaceDataCallable,
        // because this statement sets no sync flag.
        acquire.bindLong(6, this.employeeId);
        try {
            roomDatabase.beginTransaction();
            try {
                // The row count is dropped, so an employeeId with no row finishes without error
                // and returns Unit.
                acquire.executeUpdateDelete();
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
