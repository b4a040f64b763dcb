package com.bralatra.xhr.core.database.hr.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bralatra.xhr.core.database.hr.entities.EmployeeEntity
import com.bralatra.xhr.core.database.hr.querymodel.EmployeeDetailsAndFaceData
import kotlinx.coroutines.flow.Flow

/**
 * LEFT JOIN to AuthenticationDetails keeps employees with no face row; for them faceIds and
 * localFacePath come back null and isFaceDataAdded is 0.
 */
@Dao
interface EmployeeDao {
    /**
     * Inserts a new [EmployeeEntity] into the `EmployeeDirectory` table.
     *
     * If an entity with the same unique key already exists (as defined by the table's conflict strategy),
     * the existing record will be **replaced** with the new [EmployeeEntity].
     *
     * This ensures that the most recent employee data is always persisted without manual existence checks.
     *
     * @param employeeEntity The employee data to insert into the database.
     *
     * Insert in EmployeeDirectory table
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(employeeEntity: EmployeeEntity)

    /**
     * Returns Kiosk employee details, including any linked facial authentication data,
     * for a given employee ID.
     *
     * This function retrieves basic employee information from the `EmployeeDirectory` table
     * and optionally joins it with related face authentication details from the `AuthenticationDetails` table.
     *
     * The `isFaceDataAdded` field is computed based on whether the `straightFaceEmbedding`
     * field is non-null and non-empty.
     *
     * @param employeeId The ID of the employee whose details are to be retrieved.
     * @return A [EmployeeDetailsAndFaceData] object containing employee details and associated face authentication metadata.
     */
    @Query(
        """SELECT EmployeeDirectory.id as id,EmployeeDirectory.displayName as displayName ,EmployeeDirectory.employeeNumber  as employeeNumber,
                EmployeeDirectory.jobTitle  as jobTitle,EmployeeDirectory.hidePublicProfile as hidePublicProfile,AuthenticationDetails.faceIds as faceIds,
                AuthenticationDetails.localFacePath as localFacePath,(AuthenticationDetails.straightFaceEmbedding!="" AND AuthenticationDetails.straightFaceEmbedding IS NOT NULL) as isFaceDataAdded
                FROM EmployeeDirectory
                LEFT JOIN AuthenticationDetails ON EmployeeDirectory.id = AuthenticationDetails.id
                WHERE EmployeeDirectory.id = :employeeId"""
    )
    /**
     * Returns null when no EmployeeDirectory row has this id. A NULL embedding makes the whole
     * isFaceDataAdded expression 0, the same as an empty one.
     */
    suspend fun getKioskEmployeeDetails(employeeId: Int): EmployeeDetailsAndFaceData?

    @Query(
        """SELECT EmployeeDirectory.id as id,EmployeeDirectory.displayName as displayName ,EmployeeDirectory.employeeNumber  as employeeNumber,
                EmployeeDirectory.jobTitle  as jobTitle,EmployeeDirectory.hidePublicProfile as hidePublicProfile,
                AuthenticationDetails.faceIds as faceIds,AuthenticationDetails.localFacePath as localFacePath,
                (AuthenticationDetails.straightFaceEmbedding!="" AND AuthenticationDetails.straightFaceEmbedding IS NOT NULL) as isFaceDataAdded
                FROM EmployeeDirectory 
                LEFT JOIN AuthenticationDetails ON EmployeeDirectory.id = AuthenticationDetails.id
                WHERE EmployeeDirectory.id = :employeeId"""
    )
    /**
     * Same query as getKioskEmployeeDetails, but Room re-runs it and emits again whenever either
     * joined table changes. It emits null while the employee is absent.
     */
    fun getKioskEmployeeByIdStream(employeeId: Int): Flow<EmployeeDetailsAndFaceData?>

    @Query(
        """SELECT EmployeeDirectory.id as id,EmployeeDirectory.displayName as displayName ,EmployeeDirectory.employeeNumber  as employeeNumber,
                EmployeeDirectory.jobTitle  as jobTitle,EmployeeDirectory.hidePublicProfile as hidePublicProfile,
                AuthenticationDetails.faceIds as faceIds,AuthenticationDetails.localFacePath as localFacePath,
                (AuthenticationDetails.straightFaceEmbedding!="" AND AuthenticationDetails.straightFaceEmbedding IS NOT NULL) as isFaceDataAdded
                FROM EmployeeDirectory 
                LEFT JOIN AuthenticationDetails ON EmployeeDirectory.id = AuthenticationDetails.id
                WHERE EmployeeDirectory.id = :employeeId"""
    )
    /**
     * Blocking variant that runs on the calling thread, which Room forbids on the main thread by
     * default.
     */
    fun getKioskEmployeeById(employeeId: Int): EmployeeDetailsAndFaceData?

    /**
     * Fetches the employee with given id if the logged-in user is that employee's reporting manager
     */
    @Query("SELECT * FROM EmployeeDirectory WHERE id = :employeeId AND reportingTo = :authenticatedEmployeeId")
    fun isReportingToEmployee(
        authenticatedEmployeeId: Int,
        employeeId: Int
    ): EmployeeEntity?

    @Query(
        """SELECT EmployeeDirectory.id as id, EmployeeDirectory.displayName as displayName, EmployeeDirectory.employeeNumber as employeeNumber,
                EmployeeDirectory.jobTitle as jobTitle, EmployeeDirectory.hidePublicProfile as hidePublicProfile,
                AuthenticationDetails.faceIds as faceIds,AuthenticationDetails.localFacePath as localFacePath,
                (AuthenticationDetails.straightFaceEmbedding!="" AND AuthenticationDetails.straightFaceEmbedding IS NOT NULL) as isFaceDataAdded
                FROM EmployeeDirectory
                LEFT JOIN AuthenticationDetails ON EmployeeDirectory.id = AuthenticationDetails.id
                WHERE EmployeeDirectory.tenantId = :tenantId AND
                (:employeeId IS NULL OR EmployeeDirectory.reportingTo = :employeeId) AND
                (:facedAdded IS NULL OR isFaceDataAdded = :facedAdded) AND
                (EmployeeDirectory.displayName LIKE '%' || :query || '%' OR EmployeeDirectory.id LIKE '%' || :query || '%')
                ORDER BY EmployeeDirectory.displayName COLLATE NOCASE ASC
                LIMIT :limit OFFSET :offset"""
    )
    /**
     * A null employeeId or facedAdded drops that filter. The query text is matched as a substring
     * of the name or id, so an empty query matches every row of the tenant, and % or _ in it act
     * as wildcards. Pages are offset-based: limit 20, offset 40 gives rows 41 to 60 in name order.
     */
    suspend fun searchEmployees(
        limit: Int,
        offset: Int,
        tenantId: String,
        query: String,
        employeeId: Int? = null,
        facedAdded: Boolean? = null
    ): List<EmployeeDetailsAndFaceData>

    /**
     * Get count of employees reporting to given manager
     */
    @Query("SELECT count(*) FROM EmployeeDirectory WHERE tenantId = :tenantId AND reportingTo = :employeeId")
    suspend fun getReportsCount(tenantId: String, employeeId: Int): Int
}
