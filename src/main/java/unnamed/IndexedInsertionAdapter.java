/*
 * Builds and binds INSERT OR REPLACE statements for two tables, chosen by kind: 1 for
 * EmployeeDirectory, anything else for KioskEmployeeDetails. Room's EntityInsertionAdapter takes
 * the SQL from createQuery and calls bind once per entity to fill its placeholders. Because of
 * that, each index in bind must match that column's position in the query string. Nullable values
 * are bound as NULL rather than skipped, which keeps every later index in line.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.hr.entities.EmployeeEntity;
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeDetailsEntity;

/**
 * Insert statements of entities that need no converter: kind 1 is EmployeeDao's EmployeeDirectory
 * row, 2 is KioskEmployeeDetailsDao's row. Both replace the row that has the same primary key.
 */
public final class IndexedInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Only 1 is tested; every other value, not just 2, falls through to the KioskEmployeeDetails
     * statement.
     */
    public final int kind;

    public IndexedInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 1:
                // Fourteen columns and fourteen placeholders; adding a column means adding a ?
                // here and a bind at the matching index.
                return "INSERT OR REPLACE INTO `EmployeeDirectory` (`id`,`tenantId`,`displayName`,`email`,`employeeNumber`,`mobilePhone`,`employmentStatus`,`jobTitle`,`department`,`location`,`hidePublicProfile`,`profileImageUrl`,`reportingTo`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `KioskEmployeeDetails` (`employeeId`,`tenantId`,`captureSchemeId`) VALUES (?,?,?)";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 1: {
                EmployeeEntity entity = (EmployeeEntity) obj;
                // id is bound directly as a long, with no null branch.
                statement.bindLong(1, entity.getId());
                // Each string follows one pattern: null becomes bindNull at its index, otherwise
                // bindString. For example, a row with no email binds NULL at 4 and still binds
                // employeeNumber at 5.
                String tenantId = entity.getTenantId();
                if (tenantId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tenantId);
                }
                String displayName = entity.getDisplayName();
                if (displayName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, displayName);
                }
                String email = entity.getEmail();
                if (email == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, email);
                }
                String employeeNumber = entity.getEmployeeNumber();
                if (employeeNumber == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, employeeNumber);
                }
                String mobilePhone = entity.getMobilePhone();
                if (mobilePhone == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, mobilePhone);
                }
                // Integer columns go through bindLong; a null Integer stores NULL, not 0, so a
                // reader can tell "unset" from zero.
                Integer employmentStatus = entity.getEmploymentStatus();
                if (employmentStatus == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, employmentStatus.intValue());
                }
                String jobTitle = entity.getJobTitle();
                if (jobTitle == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, jobTitle);
                }
                String department = entity.getDepartment();
                if (department == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, department);
                }
                String location = entity.getLocation();
                if (location == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, location);
                }
                // SQLite has no boolean type, so true binds 1 and false binds 0. A null Boolean
                // stores NULL, so the column can hold three values.
                Boolean hidePublicProfile = entity.getHidePublicProfile();
                if (hidePublicProfile == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, hidePublicProfile.booleanValue() ? 1L : 0L);
                }
                String profileImageUrl = entity.getProfileImageUrl();
                if (profileImageUrl == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, profileImageUrl);
                }
                Integer reportingTo = entity.getReportingTo();
                if (reportingTo == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, reportingTo.intValue());
                }
                // isSelected is a plain boolean, so this column is never NULL.
                statement.bindLong(14, entity.isSelected() ? 1L : 0L);
                return;
            }
            default: {
                // The three KioskEmployeeDetails columns are bound with no null branches, in the
                // order employeeId, tenantId, captureSchemeId.
                KioskEmployeeDetailsEntity entity = (KioskEmployeeDetailsEntity) obj;
                statement.bindLong(1, entity.getEmployeeId());
                statement.bindString(2, entity.getTenantId());
                statement.bindLong(3, entity.getCaptureSchemeId());
                return;
            }
        }
    }
}
