/*
 * View model that starts two kinds of request, a product listing and an order, each as a coroutine
 * in viewModelScope. Each coroutine is handed this model so that it can reach the repository and
 * the two LiveData fields that observers watch. Both methods return at once, so callers only see
 * outcomes through the LiveData.
 */
package app.jallelia;

import com.braranor.increaseinstalikes.data.network.response.ApiResponse;

import app.repository.FeedRepository;
import app.result.Result;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class JalleLiaViewModel extends ViewModel {
  public final MutableLiveData<Result<ApiResponse>> orderResult;
  public final MutableLiveData<Result<ApiResponse>> productsResult;
  public final FeedRepository appRepository;

  public JalleLiaViewModel(FeedRepository appRepository) {
      super();
      this.appRepository = appRepository;
      // created but never stored
      new MutableLiveData();
      this.orderResult = new MutableLiveData();
      this.productsResult = new MutableLiveData();
   }

  /** Loads the products of the category into productsResult. */
  public final void fetchProducts(String category) {
      // EmptyCoroutineContext adds nothing to the scope's own context, and CoroutineStart.DEFAULT
      // schedules the work at once; the trailing null is the completion continuation.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              new FetchProductsCoroutine(this, category, null));
  }

  /** Orders count of the product for the post at url; the answer arrives in orderResult. */
  public final void placeOrder(String url, int productId, int count, String type) {
      // Every call starts a separate coroutine, so repeated orders run side by side and post to
      // the same orderResult in whatever order they finish.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              new PlaceOrderCoroutine(this, url, productId, count, type, null));
  }
}
