/*
 * Builds a Google sign-in client for injection: each get() call pulls a Context from the injected
 * provider and returns a client configured for default sign-in that also requests an ID token and
 * the e-mail address.
 */
package app.ui.auth.coroutine;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.braranor.increaseinstalikes.R;

import java.util.Objects;

import javax.inject.Provider;

public final class GoogleSignInClientProvider implements Provider {
  public final AuthModule module;
  public final Provider<Context> contextProvider;

  public GoogleSignInClientProvider(AuthModule module,
                                    Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The context is needed first because the web client id passed to requestIdToken is read from
    // its string resources.
    Context context = contextProvider.get();
    // The module is only null-checked; it adds nothing to the options.
    Objects.requireNonNull(module);
    // Default sign-in that also requests the ID token and the e-mail address
    GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(context.getString(R.string.default_web_client_id))
        .requestEmail()
        .build();
    GoogleSignInClient client = GoogleSignIn.getClient(context, options);
    return client;
  }
}
