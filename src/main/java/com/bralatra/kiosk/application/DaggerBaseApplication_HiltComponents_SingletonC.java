/*
 * Assembles the application-wide ApplicationComponent from six modules through a fluent Builder.
 * The caller must supply the application context module; the other five are optional and fall back
 * to new instances when their setters were not called. The finished component receives all six
 * modules through its constructor in a fixed order.
 */
package com.bralatra.kiosk.application;

import com.bralatra.facerecognition.di.FaceModelsModule;
import com.bralatra.xhr.core.domain.di.DomainModule;
import com.bralatra.xhr.core.ui.di.CommonDIModule;
import com.bralatra.xhr.login.di.LoginModule;
import com.bralatra.xhr.sync.work.workers.di.WorkerModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * Returns a new Builder on every call, so module settings never carry over between builds
   * started here.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public CommonDIModule commonDIModule;

    public DomainModule domainModule;

    public FaceModelsModule faceModelsModule;

    public LoginModule loginModule;

    public WorkerModule workerModule;

    public ApplicationContextModule applicationContextModule;

    /**
     * Every setter rejects null up front, so a null field at build() time always means that setter
     * was never called.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder commonDIModule(CommonDIModule commonDIModule) {
      this.commonDIModule = Preconditions.checkNotNull(commonDIModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    public Builder faceModelsModule(FaceModelsModule faceModelsModule) {
      this.faceModelsModule = Preconditions.checkNotNull(faceModelsModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder workerModule(WorkerModule workerModule) {
      this.workerModule = Preconditions.checkNotNull(workerModule);
      return this;
    }

    public BaseApplication_HiltComponents.SingletonC build() {
      // Checked first, so a missing context module fails before any default module is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaults are written back into the builder fields, so calling build() twice on one Builder
      // passes the same module instances to both components.
      if (commonDIModule == null) {
        this.commonDIModule = new CommonDIModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (faceModelsModule == null) {
        this.faceModelsModule = new FaceModelsModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (workerModule == null) {
        this.workerModule = new WorkerModule();
      }
      return new ApplicationComponent(applicationContextModule, commonDIModule, domainModule, faceModelsModule, loginModule, workerModule);
    }
  }
}
