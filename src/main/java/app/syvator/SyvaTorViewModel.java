package app.syvator;

import app.repository.FeedRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SyvaTorViewModel extends ViewModel {
   public final FeedRepository appRepository;
   /**
    * Shown as feedback text by the observer, so set it before posting a result.
    */
   public String query;
   public final MutableLiveData<Integer> countResult;

   public final void setQuery(String query) {
      this.query = query;
   }

   public SyvaTorViewModel(FeedRepository appRepository) {
      super();
      this.appRepository = appRepository;
      this.countResult = new MutableLiveData();
      // Starts non-null.
      this.query = "";
   }
}
