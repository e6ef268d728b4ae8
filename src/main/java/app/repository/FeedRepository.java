/*
 * Calls three backend endpoints for the Firebase user who is signed in, adding that user's email
 * and uid to the form fields the caller supplies. Each method reads the current user, requires
 * both values to be non-null, and then forwards to the matching InstagramApi suspend call. It
 * returns that call's result, or the suspension marker, unchanged. With no signed-in user, or one
 * lacking an email or uid, the method throws a null-pointer exception instead of sending a
 * request. The FirebaseAuth instance is fetched once in the constructor and shared by all three
 * methods.
 */
package app.repository;

import com.google.firebase.auth.FirebaseAuth;
import com.braranor.increaseinstalikes.data.network.response.ApiResponse;

import app.network.InstagramApi;

import com.google.firebase.auth.FirebaseUser;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class FeedRepository {
    public final FirebaseAuth firebaseAuth;
    public final InstagramApi instagramFeedService;

    /**
     * A null argument is rejected by the Kotlin null check, which throws before any field is set,
     * so the throw statement after it is never reached.
     */
    public FeedRepository(InstagramApi instagramApi) {
        if (instagramApi == null) {
            Intrinsics.checkNotNullParameter(instagramApi, "instagramFeedService");
            throw null;
        }
        this.instagramFeedService = instagramApi;
        // The auth object is fetched once, but each method still asks it for the user at call
        // time, so sign-in changes after construction are seen.
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
        this.firebaseAuth = instance;
    }

    public final Object addCoins(String purchaseToken, String orderId, String productSku, Continuation<? super Response<ApiResponse>> continuation) {
        InstagramApi instagramApi = this.instagramFeedService;
        FirebaseUser firebaseUser = this.firebaseAuth.getCurrentUser();
        String userId = null;
        // Both a missing user and a user without an email give null here and end at the throwNpe
        // below, before userId is read.
        String email = firebaseUser != null ? firebaseUser.getEmail() : null;
        if (email != null) {
            Intrinsics.checkNotNullExpressionValue(email, "firebaseAuth.currentUser?.email!!");
            // firebaseAuth.getCurrentUser() is read again here, so email and userId come from two separate reads.
            FirebaseUser firebaseUser2 = this.firebaseAuth.getCurrentUser();
            if (firebaseUser2 != null) {
                userId = firebaseUser2.getUid();
            }
            if (userId != null) {
                Intrinsics.checkNotNullExpressionValue(userId, "firebaseAuth.currentUser?.uid!!");
                // Example: for a user with email E and uid U, addCoins("t", "o", "s", c) posts
                // email=E, user_id=U, purchaseToken=t, orderId=o and product_sku=s, then returns
                // whatever the API call returns, including the suspended marker.
                return instagramApi.addCoins(email, userId, purchaseToken, orderId, productSku, continuation);
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Uses the same checks as addCoins: email is required first, then uid. category is passed
     * through as given.
     */
    public final Object getProducts(String category, Continuation<? super Response<ApiResponse>> continuation) {
        InstagramApi instagramApi = this.instagramFeedService;
        FirebaseUser firebaseUser = this.firebaseAuth.getCurrentUser();
        String userId = null;
        String email = firebaseUser != null ? firebaseUser.getEmail() : null;
        if (email != null) {
            Intrinsics.checkNotNullExpressionValue(email, "firebaseAuth.currentUser?.email!!");
            FirebaseUser firebaseUser2 = this.firebaseAuth.getCurrentUser();
            if (firebaseUser2 != null) {
                userId = firebaseUser2.getUid();
            }
            if (userId != null) {
                Intrinsics.checkNotNullExpressionValue(userId, "firebaseAuth.currentUser?.uid!!");
                return instagramApi.getProducts(email, userId, category, continuation);
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Uses the same checks as addCoins. placeOrder(u, 5, 120, t, c) forwards the numbers unchanged
     * as product_id=5 and start_count=120.
     */
    public final Object placeOrder(String url, int productId, int startCount, String type, Continuation<? super Response<ApiResponse>> continuation) {
        InstagramApi instagramApi = this.instagramFeedService;
        FirebaseUser firebaseUser = this.firebaseAuth.getCurrentUser();
        String userId = null;
        String email = firebaseUser != null ? firebaseUser.getEmail() : null;
        if (email != null) {
            Intrinsics.checkNotNullExpressionValue(email, "firebaseAuth.currentUser?.email!!");
            FirebaseUser firebaseUser2 = this.firebaseAuth.getCurrentUser();
            if (firebaseUser2 != null) {
                userId = firebaseUser2.getUid();
            }
            if (userId != null) {
                Intrinsics.checkNotNullExpressionValue(userId, "firebaseAuth.currentUser?.uid!!");
                return instagramApi.placeOrder(email, userId, url, productId, startCount, type, continuation);
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
