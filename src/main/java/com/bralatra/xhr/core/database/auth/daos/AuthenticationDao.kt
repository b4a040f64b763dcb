package com.bralatra.xhr.core.database.auth.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bralatra.xhr.core.database.auth.entities.AuthenticationEntity
import com.bralatra.xhr.core.database.auth.queryentity.FaceEmbedding

/**
 * Data Access Object (DAO) for [AuthenticationEntity].
 *
 * This interface defines database operations related to authentication and employee credentials
 * (including biometric/facial embeddings and login codes). It supports storing, retrieving and updating
 * employee authentication data.
 *
 * It also includes logic for face data synchronization with the server and login code lookup.
 */
@Dao
interface AuthenticationDao {

    // ========================
    // Insert / Update Queries
    // ========================

    /**
     * Inserts employee authentication data into the database.
     *
     * If a record with the same employee ID already exists, the insert is **ignored** (per [OnConflictStrategy.IGNORE]).
     *
     * @param faceRegistrationEntity [AuthenticationEntity] object containing authentication details.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(faceRegistrationEntity: AuthenticationEntity)

    /**
     * Inserts or updates locally captured face authentication data.
     *
     * If no record exists for the employee, they are **inserted**.
     * If a record exists, only face-specific fields are updated via [updateFaceData].
     *
     * Executed **locally** — does not mark `isFaceSyncRequired = true`.
     *
     * @param faceRegistrationEntity [AuthenticationEntity] containing new biometric data.
     */
    @Transaction
    suspend fun addOrUpdateFaceData(faceRegistrationEntity: AuthenticationEntity) {
        // The existence check and the insert or update run inside one @Transaction, so no other
        // write can add this employee's row between them. A count of 0 means no row exists.
        with(faceRegistrationEntity) {
            val isRecordAvailable = isEmployeeDataAvailable(employeeId = id)
            if (isRecordAvailable == 0) {
                // Inserts the whole entity, including whatever isFaceSyncRequired value it
                // carries.
                insert(faceRegistrationEntity)
            } else {
                // isSyncRequired is omitted, so the default false applies and an existing row's
                // isFaceSyncRequired is cleared. faceIds and login code are left as stored.
                updateFaceData(
                    employeeId = id,
                    localFacePath = localFacePath,
                    straightFaceData = straightFaceEmbedding,
                    leftFaceData = leftFaceEmbedding,
                    rightFaceData = rightFaceEmbedding,
                    modelName = modelName
                )
            }

        }
    }

    /**
     * Inserts or updates face authentication data from an API response.
     *
     * If no record exists for the employee, they are **inserted**.
     * If a record exists, only face-specific fields are updated via [updateFaceDataFromApi].
     *
     * Does not change `isFaceSyncRequired` of an existing record.
     *
     * @param faceRegistrationEntity [AuthenticationEntity] containing new biometric data.
     */
    @Transaction
    suspend fun addOrUpdateFaceDataFromApi(faceRegistrationEntity: AuthenticationEntity) {
        // Same check-then-write as addOrUpdateFaceData, in one transaction.
        with(faceRegistrationEntity) {
            val isRecordAvailable = isEmployeeDataAvailable(employeeId = id)
            if (isRecordAvailable == 0) {
                insert(faceRegistrationEntity)
            } else {
                // Unlike updateFaceData, this keeps the stored localFacePath and
                // isFaceSyncRequired. It replaces faceIds with the API values.
                updateFaceDataFromApi(
                    employeeId = id,
                    straightFaceData = straightFaceEmbedding,
                    leftFaceData = leftFaceEmbedding,
                    rightFaceData = rightFaceEmbedding,
                    faceIds = faceIds,
                    modelName = modelName
                )
            }

        }
    }

    /**
     * Inserts or updates the loginCode data.
     *
     * If a record with the same employee ID doesn't exist, it will be inserted.
     * Otherwise, only the login code will be updated.
     *
     * @param faceRegistrationEntity [AuthenticationEntity] to add or update.
     */
    @Transaction
    suspend fun addOrUpdateLoginCodeData(faceRegistrationEntity: AuthenticationEntity) {
        with(faceRegistrationEntity) {
            val isRecordAvailable = isEmployeeDataAvailable(employeeId = id)
            // Any non-zero count means the row exists. Only loginCode is rewritten, so the stored
            // face embeddings and sync flag survive.
            if (isRecordAvailable != 0) {
                updateLoginCode(employeeId = id, loginCode = loginCode)
            } else {
                insert(faceRegistrationEntity)
            }
        }
    }

    // ================================
    // Update Queries
    // ================================

    /**
     * Updates face-related data for an employee.
     *
     * Sets `isFaceSyncRequired = isSyncRequired`.
     * Also updates:
     * - [straightFaceData], [leftFaceData], [rightFaceData] embeddings
     * - [localFacePath] mapping
     * - [modelName]
     */
    @Query(
        "UPDATE AuthenticationDetails SET " +
                "straightFaceEmbedding = :straightFaceData ," +
                "leftFaceEmbedding = :leftFaceData," +
                "rightFaceEmbedding = :rightFaceData," +
                "localFacePath = :localFacePath," +
                "modelName = :modelName, " +
                "isFaceSyncRequired = :isSyncRequired" +
                " WHERE id = :employeeId"
    )
    /**
     * Callers that omit isSyncRequired write false. Pass true explicitly to keep the row pending
     * sync.
     */
    suspend fun updateFaceData(
        employeeId: Int,
        localFacePath: List<String>?,
        straightFaceData: List<Float?>?,
        leftFaceData: List<Float?>?,
        rightFaceData: List<Float?>?,
        modelName: String,
        isSyncRequired: Boolean = false
    )

    /**
     * Updates face biometric data obtained from server API.
     *
     * Also stores [faceIds] and [modelName].
     */
    @Query(
        "UPDATE AuthenticationDetails SET " +
                "straightFaceEmbedding = :straightFaceData ," +
                "leftFaceEmbedding = :leftFaceData," +
                "rightFaceEmbedding = :rightFaceData," +
                "faceIds = :faceIds, " +
                "modelName = :modelName" +
                " WHERE id = :employeeId"
    )
    suspend fun updateFaceDataFromApi(
        employeeId: Int,
        straightFaceData: List<Float?>?,
        leftFaceData: List<Float?>?,
        rightFaceData: List<Float?>?,
        faceIds: List<String?>?,
        modelName: String
    )

    /**
     * Updates [loginCode] for the given employee.
     */
    @Query(
        "UPDATE AuthenticationDetails SET " +
                "loginCode = :loginCode" +
                " WHERE id = :employeeId"
    )
    /**
     * Not a suspend function, so the update runs on the calling thread. A null loginCode stores
     * NULL.
     */
    fun updateLoginCode(employeeId: Int, loginCode: String?)

    /**
     * Updates only the [faceIds] field and marks face sync as complete.
     */
    @Query(
        "UPDATE AuthenticationDetails SET " +
                "faceIds = :faceIds," +
                " isFaceSyncRequired = 0" +
                " WHERE id = :employeeId"
    )
    /**
     * Writes faceIds and clears the sync flag in a single statement, so neither change can land
     * without the other.
     */
    fun updateFace(employeeId: Int, faceIds: List<String?>)

    /**
     * Marks the given employee's face data as synced to the server by setting `isFaceSyncRequired = 0`.
     */
    @Query("UPDATE AuthenticationDetails SET isFaceSyncRequired = 0 where id =:employeeId ")
    suspend fun updateFacialDataUpdatedToServer(employeeId: Int)

    // ================================
    // Query Functions
    // ================================

    /**
     * Returns the total count of all employees in the authentication table.
     */
    @Query("SELECT COUNT(id) FROM AuthenticationDetails")
    suspend fun getEmployeeCount(): Int?

    /**
     * Checks if a record exists for the given employee ID.
     *
     * @return Number of matching records.
     */
    @Query("SELECT COUNT(id) FROM AuthenticationDetails WHERE id = :employeeId")
    suspend fun isEmployeeDataAvailable(employeeId: Int): Int


    /**
     * Retrieves [FaceEmbedding] for the straight-facing face image for all employees.
     *
     * @param startFrom Starting index for pagination.
     * @param maxCountPerPage Number of entries per page.
     */
    @Query(
        "SELECT id,straightFaceEmbedding FROM AuthenticationDetails" +
                " WHERE straightFaceEmbedding IS NOT NULL " +
                "AND straightFaceEmbedding != '' ORDER BY id" +
                " LIMIT :startFrom ,:maxCountPerPage"
    )
    /**
     * SQLite reads LIMIT a, b as offset a, count b, so startFrom is a row offset, not a page
     * number. For example, startFrom = 100 and maxCountPerPage = 50 return the 101st to 150th
     * qualifying rows. ORDER BY id keeps pages stable between calls. Rows whose straight embedding
     * is NULL or empty are skipped, so offsets count only rows that have one.
     */
    suspend fun getStraightFaceEmbeddings(
        startFrom: Int,
        maxCountPerPage: Int
    ): List<FaceEmbedding>?

    /**
     * Retrieves [FaceEmbedding] for the left-profile face image for all employees.
     *
     * @param startFrom Starting index for pagination.
     * @param maxCountPerPage Number of entries per page.
     */
    @Query(
        "SELECT id,leftFaceEmbedding FROM AuthenticationDetails" +
                " WHERE leftFaceEmbedding IS NOT NULL " +
                "AND leftFaceEmbedding != '' ORDER BY id" +
                " LIMIT :startFrom ,:maxCountPerPage"
    )
    /**
     * Same paging as getStraightFaceEmbeddings, filtered on the left embedding. Its row set and
     * offsets can differ from the straight and right queries.
     */
    suspend fun getLeftFaceEmbeddings(
        startFrom: Int,
        maxCountPerPage: Int
    ): List<FaceEmbedding>?

    /**
     * Retrieves [FaceEmbedding] for the right-profile face image for all employees.
     *
     * @param startFrom Starting index for pagination.
     * @param maxCountPerPage Number of entries per page.
     */

    @Query(
        "SELECT id,rightFaceEmbedding FROM AuthenticationDetails" +
                " WHERE rightFaceEmbedding IS NOT NULL " +
                "AND rightFaceEmbedding != '' ORDER BY id" +
                " LIMIT :startFrom ,:maxCountPerPage"
    )
    /**
     * Same paging as getStraightFaceEmbeddings, filtered on the right embedding. Its row set and
     * offsets can differ from the other two.
     */
    suspend fun getRightFaceEmbeddings(
        startFrom: Int,
        maxCountPerPage: Int
    ): List<FaceEmbedding>?

    /**
     * Retrieves [AuthenticationEntity] for a specific employee by [employeeId].
     */
    @Query("SELECT * FROM AuthenticationDetails WHERE id = :employeeId")
    suspend fun getAuthDetails(employeeId: Int): AuthenticationEntity?


    /**
     * Fetches the employee ID corresponding to the given login code (case-insensitive).
     */

    @Query("SELECT id FROM AuthenticationDetails WHERE upper(loginCode) = upper(:loginCode)")
    suspend fun getEmployeeIdByLoginCode(loginCode: String): Int?
    /**
     * Returns the login code for a specific employee by [employeeId].
     */
    @Query("SELECT loginCode FROM AuthenticationDetails WHERE id = :employeeId")
    suspend fun getLoginCode(employeeId: Int): String?
}
