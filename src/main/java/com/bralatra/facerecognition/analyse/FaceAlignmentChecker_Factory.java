/*
 * Supplies FaceAlignmentChecker instances for Dagger. The checker needs no dependencies, so the
 * factory holds no state and each get() constructs a fresh checker through newInstance.
 */
package com.bralatra.facerecognition.analyse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.FaceAlignmentCheckerFactoryHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaceAlignmentChecker_Factory implements Factory<FaceAlignmentChecker> {
  @Override
  public FaceAlignmentChecker get() {
    return newInstance();
  }

  // Returns the INSTANCE field of FaceAlignmentCheckerFactoryHolder instead of constructing a
  // factory, which works because this class has no fields.
  public static FaceAlignmentChecker_Factory create() {
    return FaceAlignmentCheckerFactoryHolder.INSTANCE;
  }

  public static FaceAlignmentChecker newInstance() {
    return new FaceAlignmentChecker();
  }
}
