/*
 * Builds a new KioskEmployeePageSource on every invocation from the repository's employee DAO and
 * app preferences plus the stored search text, limit and page flag, so each call yields a separate
 * source with identical arguments.
 */
package unnamed

import com.bralatra.xhr.core.datasource.hr.pager.KioskEmployeePageSource
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepositoryImpl

public class EmployeePageSourceFactory
(val repository: EmployeeDirectoryRepositoryImpl, val searchText: String, val limit: Int?, val page: Boolean?) : Function0<KioskEmployeePageSource> {

    override fun invoke(): KioskEmployeePageSource {
        return KioskEmployeePageSource(repository.employeeDao, repository.appPreferences, searchText, limit, page)
    }
}
