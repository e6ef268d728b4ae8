package app.jallelia;

import com.braranor.increaseinstalikes.data.network.response.ApiResponse;

import app.repository.FeedRepository;
import app.result.Result;

import p.o.r_2;
import p.o.y;

/**
 * Holds the likes and views results for the purchase screen, backed by the feed repository.
 */
public final class JalleLiaViewModel extends y {
  public final r_2<Result<ApiResponse>> likesResult;
  public final r_2<Result<ApiResponse>> viewsResult;
  public final FeedRepository appRepository;

  public JalleLiaViewModel(FeedRepository appRepository) {
      super();
      this.appRepository = appRepository;
      // created but never stored
      new r_2();
      // Final and created here, so observers can attach before any result is posted.
      this.likesResult = new r_2();
      this.viewsResult = new r_2();
   }
}
