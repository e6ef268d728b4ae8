/*
 * Holds the repository, a message that starts empty, and addCoinsResult, a LiveData of integer
 * result codes. setMessage replaces the text that the observer shows for codes 1 and 2.
 */
package app.syvator;

import app.repository.FeedRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SyvaTorViewModel extends ViewModel {
   public final FeedRepository appRepository;
   public String message;
   public final MutableLiveData<Integer> addCoinsResult;

   public final void setMessage(String message) {
      this.message = message;
   }

   public SyvaTorViewModel(FeedRepository appRepository) {
      super();
      this.appRepository = appRepository;
      this.addCoinsResult = new MutableLiveData();
      this.message = "";
   }
}
