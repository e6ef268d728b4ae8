/*
 * Loads a user's posts from the media endpoint in appConfiguration, parses the JSON and publishes
 * the outcome in mediaResult, while loading shows that a request is running. fetchMedia builds the
 * URL and launches in viewModelScope, so the request is cancelled when the ViewModel is cleared.
 * It maps status codes to a Success or to user-facing errors.
 */
package app.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.FeedRepository
import app.result.Result
import com.google.gson.Gson
import com.braranor.increaseinstalikes.data.model.AppConfiguration
import com.braranor.increaseinstalikes.data.network.response.BuzzoidResponse
import kotlinx.coroutines.launch

class HomeViewModel(
    private val appRepository: FeedRepository,
    private val appConfiguration: AppConfiguration
) : ViewModel() {

    val loading = MutableLiveData<Boolean>()

    init {
        MutableLiveData<Any>()
    }

    val mediaResult = MutableLiveData<Result<BuzzoidResponse>>()

    fun fetchMedia(username: String, post: Boolean, endCursor: String) {
        // With post true, endCursor becomes the offset: username abc and endCursor 12 give
        // mediaUrl/abc/posts?offset=12. With post false, endCursor is ignored.
        val mediaUrl = if (post) "${appConfiguration.mediaUrl}/$username/posts?offset=$endCursor"
        else "${appConfiguration.mediaUrl}/$username/posts"
        viewModelScope.launch {
            loading.value = true
            try {
                val response = appRepository.instagramFeedService.downloadUrl(mediaUrl)
                // Codes other than 200, 403 and 404 match no branch, so mediaResult keeps its
                // earlier value.
                when (response.code()) {
                    200 -> {
                        val body = response.body()
                        val json: BuzzoidResponse = Gson().fromJson(body?.string(), BuzzoidResponse::class.java)
                        mediaResult.value = Result.Success(json)
                    }
                    403 -> {
                        mediaResult.value =
                                Result.Error(Throwable("Your account set to PRIVATE. Make it public & try again"))
                    }
                    404 -> {
                        mediaResult.value =
                                Result.Error(Throwable("No account found with this username."))
                    }
                }
            } catch (e: Exception) {
                mediaResult.value = Result.Error(Throwable("Unknown error occurred."))
            } finally {
                // Runs on success, on an unmatched code and on an exception, so loading always
                // returns to false.
                loading.value = false
            }
        }
    }
}
