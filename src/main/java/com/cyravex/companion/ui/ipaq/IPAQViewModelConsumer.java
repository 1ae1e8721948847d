/*
 * RxJava consumer that hands a received value to one of the IPAQ view model's two event holders,
 * chosen by the variant number.
 */
package com.cyravex.companion.ui.ipaq;

import com.cyravex.companion.models.local.IPAQResults;

import io.reactivex.rxjava3.functions.Consumer;

public final class IPAQViewModelConsumer
  implements Consumer
{
  public final int variant;
  public final IPAQViewModel viewModel;
  
  public IPAQViewModelConsumer(IPAQViewModel viewModel, int variant)
  {
    this.variant = variant;
    this.viewModel = viewModel;
  }
  
  @Override
  public final void accept(Object value)
  {
    // Variant 0 publishes results, any other variant publishes the error
    switch (this.variant)
    {
    case 0: 
      {
        // The cast assumes variant 0 only receives IPAQResults and other variants only receive a
        // Throwable; any other type throws ClassCastException.
        IPAQResults results = (IPAQResults)value;
        this.viewModel.results.k(results);
        return;
      }
    default: 
      {
        Throwable throwable = (Throwable)value;
        this.viewModel.error.k(throwable);
        return;
      }
    }
  }
}
