package unnamed;

import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao;
import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao_Impl;
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao;
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao_Impl;
import com.bralatra.xhr.core.database.attendance.entity.AttendanceRequestEntity;
import com.bralatra.xhr.core.database.attendance.entity.KioskEmployeeClockInDetailsEntity;
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao;
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao_Impl;
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity;
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeDetailsDao;
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeDetailsDao_Impl;
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeDetailsEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The suspend block that a DAO's @Transaction method hands to withTransaction. It runs the
 * interface's own default body on the DAO, so every query that body makes joins the transaction.
 * kind picks the DAO: 2 attendance requests, 6 kiosk clock-in entries, 7 kiosk employee details,
 * 8 login session (the same kinds as the DAO branches of DispatchLambda2, which Kotlin cannot
 * build because it cannot reach the DefaultImpls classes).
 */
public final class TransactionBlock implements Function1<Continuation<? super Unit>, Object> {
    public final int kind;
    public final Object dao;
    public final Object argument;

    public TransactionBlock(int kind, Object dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        switch (this.kind) {
            case 2:
                return AttendanceRequestDao.DefaultImpls.addRegularisedRequest((AttendanceRequestDao_Impl) this.dao, (ArrayList<Pair<Long, AttendanceRequestEntity>>) this.argument, continuation);
            case 6:
                return KioskEmployeeClockInDetailsDao.DefaultImpls.addOnlineSyncedData((KioskEmployeeClockInDetailsDao_Impl) this.dao, (ArrayList<Pair<Long, List<KioskEmployeeClockInDetailsEntity>>>) this.argument, continuation);
            case 7:
                return KioskEmployeeDetailsDao.DefaultImpls.andOrUpdateCaptureSchemaDetail((KioskEmployeeDetailsDao_Impl) this.dao, (KioskEmployeeDetailsEntity) this.argument, continuation);
            default:
                return LoginSessionDao.DefaultImpls.insertLoginSession((LoginSessionDao_Impl) this.dao, (LoginSessionEntity) this.argument, continuation);
        }
    }
}
