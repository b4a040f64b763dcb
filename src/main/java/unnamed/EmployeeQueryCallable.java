package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.converters.Converters;
import com.bralatra.xhr.core.database.hr.dao.EmployeeDao_Impl;
import com.bralatra.xhr.core.database.hr.querymodel.EmployeeDetailsAndFaceData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The reads of EmployeeDao, chosen by mode. mode 0 backs a Flow; the others run once and release
 * their statement.
 */
public final class EmployeeQueryCallable implements Callable {
    public final int mode;
    public final EmployeeDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public EmployeeQueryCallable(EmployeeDao_Impl dao, RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor query = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            Object result;
            switch (this.mode) {
                case 0: {
                    // getKioskEmployeeByIdStream: the employee with face data, or null.
                    Converters converters = this.dao.__converters;
                    // Columns are read by their place in the SELECT list (0 to 7).
                    if (query.moveToFirst()) {
                        int id = query.getInt(0);
                        String displayName = query.getString(1);
                        String employeeNumber = query.getString(2);
                        String jobTitle = query.getString(3);
                        boolean hidePublicProfile = query.getInt(4) != 0;
                        // faceIds and localFacePath are NULL when the LEFT JOIN found no face row.
                        List<String> faceIds = converters.jsonStringToFeatures(query.isNull(5) ? null : query.getString(5));
                        List<String> localFacePath = converters.jsonStringToFeatures(query.isNull(6) ? null : query.getString(6));
                        boolean isFaceDataAdded = query.getInt(7) != 0;
                        result = new EmployeeDetailsAndFaceData(id, displayName, employeeNumber, jobTitle, hidePublicProfile, faceIds, localFacePath, isFaceDataAdded);
                    } else {
                        result = null;
                    }
                    break;
                }
                case 2: {
                    // searchEmployees: one page of the filtered, name-sorted directory.
                    Converters converters = this.dao.__converters;
                    // Columns are read by their place in the SELECT list (0 to 7).
                    ArrayList<EmployeeDetailsAndFaceData> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(0);
                        String displayName = query.getString(1);
                        String employeeNumber = query.getString(2);
                        String jobTitle = query.getString(3);
                        boolean hidePublicProfile = query.getInt(4) != 0;
                        // faceIds and localFacePath are NULL when the LEFT JOIN found no face row.
                        List<String> faceIds = converters.jsonStringToFeatures(query.isNull(5) ? null : query.getString(5));
                        List<String> localFacePath = converters.jsonStringToFeatures(query.isNull(6) ? null : query.getString(6));
                        boolean isFaceDataAdded = query.getInt(7) != 0;
                        list.add(new EmployeeDetailsAndFaceData(id, displayName, employeeNumber, jobTitle, hidePublicProfile, faceIds, localFacePath, isFaceDataAdded));
                    }
                    result = list;
                    break;
                }
                case 3: {
                    // getReportsCount: COUNT always gives one row.
                    result = query.moveToFirst() ? Integer.valueOf(query.getInt(0)) : Integer.valueOf(0);
                    break;
                }
                default: {
                    // getKioskEmployeeDetails: the employee with face data, or null.
                    Converters converters = this.dao.__converters;
                    // Columns are read by their place in the SELECT list (0 to 7).
                    if (query.moveToFirst()) {
                        int id = query.getInt(0);
                        String displayName = query.getString(1);
                        String employeeNumber = query.getString(2);
                        String jobTitle = query.getString(3);
                        boolean hidePublicProfile = query.getInt(4) != 0;
                        // faceIds and localFacePath are NULL when the LEFT JOIN found no face row.
                        List<String> faceIds = converters.jsonStringToFeatures(query.isNull(5) ? null : query.getString(5));
                        List<String> localFacePath = converters.jsonStringToFeatures(query.isNull(6) ? null : query.getString(6));
                        boolean isFaceDataAdded = query.getInt(7) != 0;
                        result = new EmployeeDetailsAndFaceData(id, displayName, employeeNumber, jobTitle, hidePublicProfile, faceIds, localFacePath, isFaceDataAdded);
                    } else {
                        result = null;
                    }
                    break;
                }
            }
            return result;
        } finally {
            query.close();
            // A Flow runs call() again on every change, so its statement is released in
            // finalize instead.
            if (this.mode != 0) {
                this.statement.release();
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        if (this.mode == 0) {
            this.statement.release();
            return;
        }
        super.finalize();
    }
}
