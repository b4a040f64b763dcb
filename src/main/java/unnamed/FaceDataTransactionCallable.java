package unnamed;

import com.bralatra.xhr.core.database.auth.daos.AuthenticationDao;
import com.bralatra.xhr.core.database.auth.daos.AuthenticationDao_Impl;
import com.bralatra.xhr.core.database.auth.entities.AuthenticationEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The withTransaction block of AuthenticationDao's three add-or-update methods. It runs the
 * interface's default body, whose count, insert and update then share the transaction. mode 0 is
 * addOrUpdateFaceDataFromApi, 1 addOrUpdateFaceData and 2 addOrUpdateLoginCodeData.
 */
public final class FaceDataTransactionCallable implements Function1<Continuation<? super Unit>, Object> {
    public final int mode;
    public final AuthenticationDao_Impl dao;
    public final AuthenticationEntity entity;

    public FaceDataTransactionCallable(AuthenticationDao_Impl dao, AuthenticationEntity entity, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        switch (this.mode) {
            case 0:
                return AuthenticationDao.DefaultImpls.addOrUpdateFaceDataFromApi(this.dao, this.entity, continuation);
            case 1:
                return AuthenticationDao.DefaultImpls.addOrUpdateFaceData(this.dao, this.entity, continuation);
            default:
                return AuthenticationDao.DefaultImpls.addOrUpdateLoginCodeData(this.dao, this.entity, continuation);
        }
    }
}
