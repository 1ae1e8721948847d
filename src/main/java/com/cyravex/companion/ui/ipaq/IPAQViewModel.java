/*
 * View model holding the questionnaire's submission repository and two event holders, one for
 * results and one for errors. Each observable field is the same object as its plain counterpart,
 * so anything posted to results or error appears through observableResults or observableError.
 */
package com.cyravex.companion.ui.ipaq;

import com.cyravex.companion.repositories.TestSubmissionRepository;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

public final class IPAQViewModel
  extends BaseViewModel
{
  public final SingleLiveEvent error;
  public final SingleLiveEvent observableError;
  public final TestSubmissionRepository repository;
  public final SingleLiveEvent results;
  public final SingleLiveEvent observableResults;
  
  public IPAQViewModel(TestSubmissionRepository repository, ConnectivityChecker networkManager)
  {
    super(networkManager);
    this.repository = repository;
    this.results = new SingleLiveEvent();
    this.observableResults = this.results;
    this.error = new SingleLiveEvent();
    this.observableError = this.error;
  }
}
