/*
 * Fills the injected fields of a PrescriptionUploadSelectorDialogFragment from two providers that
 * are stored when this injector is constructed. injectMembers sets analytics first, through the
 * injector of the parent bottom sheet class, and then sets featureConstantContract on the fragment
 * directly. Each provider is asked for a value on every injectMembers call.
 */
package com.cyravex.agenda.ui.prescription;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.interaction.FeatureConstantContract;
import com.cyravex.core_ui.ParentBottomSheetDialogFragmentWithBinding_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrescriptionUploadSelectorDialogFragment_MembersInjector implements MembersInjector<PrescriptionUploadSelectorDialogFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureConstantContract> featureConstantContractProvider;

  public PrescriptionUploadSelectorDialogFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<FeatureConstantContract> featureConstantContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureConstantContractProvider = featureConstantContractProvider;
  }

  public static MembersInjector<PrescriptionUploadSelectorDialogFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<FeatureConstantContract> featureConstantContractProvider) {
    return new PrescriptionUploadSelectorDialogFragment_MembersInjector(analyticsProvider, featureConstantContractProvider);
  }

  @Override
  public void injectMembers(PrescriptionUploadSelectorDialogFragment instance) {
    // The analytics field belongs to the parent bottom sheet class, so its injector sets it and
    // this class passes the value along.
    ParentBottomSheetDialogFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureConstantContract(instance, featureConstantContractProvider.get());
  }

  public static void injectFeatureConstantContract(
      PrescriptionUploadSelectorDialogFragment instance,
      FeatureConstantContract featureConstantContract) {
    // Plain field assignment with no null check, so the field must stay non-private and reachable
    // from this package.
    instance.featureConstantContract = featureConstantContract;
  }
}
