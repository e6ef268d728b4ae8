/*
 * Supplies the default FirebaseAuth instance through the javax.inject Provider interface; the
 * module is only null-checked and otherwise unused.
 */
package app.ui.auth.coroutine;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import javax.inject.Provider;

public final class FirebaseAuthProvider implements Provider {
  public final AuthModule module;

  public FirebaseAuthProvider(AuthModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    FirebaseAuth instance = FirebaseAuth.getInstance();
    return instance;
  }
}
