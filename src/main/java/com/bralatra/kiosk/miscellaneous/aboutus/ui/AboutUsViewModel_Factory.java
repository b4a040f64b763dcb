/*
 * Builds AboutUsViewModel instances for Dagger. Each get() reads a BuildConfigDetails from the
 * stored provider and passes it to the view model's constructor.
 */
package com.bralatra.kiosk.miscellaneous.aboutus.ui;

import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
  public final Provider<BuildConfigDetails> buildConfigDetailsProvider;

  public AboutUsViewModel_Factory(Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    this.buildConfigDetailsProvider = buildConfigDetailsProvider;
  }

  @Override
  public AboutUsViewModel get() {
    // Every call constructs a new view model. Whether the BuildConfigDetails is shared between
    // view models depends on the provider's own binding.
    return newInstance(buildConfigDetailsProvider.get());
  }

  public static AboutUsViewModel_Factory create(
      Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    return new AboutUsViewModel_Factory(buildConfigDetailsProvider);
  }

  /**
   * Static path for callers that already hold the dependency, so no provider is involved.
   */
  public static AboutUsViewModel newInstance(BuildConfigDetails buildConfigDetails) {
    return new AboutUsViewModel(buildConfigDetails);
  }
}
