/*
 * Builds LoginCodeViewModel instances: each get call pulls a GetLoginCodeUseCase from the stored
 * provider and hands it to the constructor through newInstance, so every call yields a fresh view
 * model.
 */
package com.bralatra.kiosk.login.showlogincode.viewmodel;

import com.bralatra.xhr.core.domain.login.logincode.GetLoginCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginCodeViewModel_Factory implements Factory<LoginCodeViewModel> {
   /**
    * Queried on each get, not here, so the use case is resolved only when a view model is built.
    */
   public final Provider<GetLoginCodeUseCase> getLoginCodeUseCaseProvider;

   public LoginCodeViewModel_Factory(Provider<GetLoginCodeUseCase> getLoginCodeUseCaseProvider) {
      this.getLoginCodeUseCaseProvider = getLoginCodeUseCaseProvider;
   }

   @Override
   public LoginCodeViewModel get() {
      return newInstance((GetLoginCodeUseCase)this.getLoginCodeUseCaseProvider.get());
   }

   public static LoginCodeViewModel_Factory create(Provider<GetLoginCodeUseCase> provider) {
      return new LoginCodeViewModel_Factory(provider);
   }

   public static LoginCodeViewModel newInstance(GetLoginCodeUseCase getLoginCodeUseCase) {
      return new LoginCodeViewModel(getLoginCodeUseCase);
   }
}
