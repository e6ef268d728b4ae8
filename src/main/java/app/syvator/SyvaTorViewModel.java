package app.syvator;

import app.repository.FeedRepository;

import p.o.r_2;
import p.o.y;

public final class SyvaTorViewModel extends y {
   public final FeedRepository appRepository;
   /**
    * Shown as feedback text by the observer, so set it before posting a result.
    */
   public String query;
   public final r_2<Integer> countResult;

   public final void setQuery(String query) {
      this.query = query;
   }

   public SyvaTorViewModel(FeedRepository appRepository) {
      super();
      this.appRepository = appRepository;
      this.countResult = new r_2();
      // Starts non-null.
      this.query = "";
   }
}
