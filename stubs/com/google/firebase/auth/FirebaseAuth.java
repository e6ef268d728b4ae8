// Stand-in for Firebase Authentication (com.google.firebase.auth.FirebaseAuth): email and Google
// accounts held in memory, only the members the app calls.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Accounts (email, password, uid) and the signed-in user, in memory. Every call answers with an
 * already completed task; listeners added with an executor run on that executor.
 */
public class FirebaseAuth {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static FirebaseAuth instance;

    private final Map<String, Account> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    private static final class Account {
        final FirebaseUser user;
        String password;

        Account(FirebaseUser user, String password) {
            this.user = user;
            this.password = password;
        }
    }

    private FirebaseAuth() {
    }

    /** The one instance of this process. */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Test-only: forgets every account and the signed-in user. */
    public static synchronized void resetForTests() {
        instance = null;
    }

    /** The signed-in user, or null. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in an existing email account whose password matches. */
    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String key = normalize(email);
        // A null email gives a failed task here, while the public SDK throws
        // IllegalArgumentException at once for a null or empty email or password.
        if (key == null) {
            return fail("The email address is badly formatted.");
        }
        Account account = accounts.get(key);
        if (account == null) {
            return fail("There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        if (account.password == null || !account.password.equals(password)) {
            return fail("The password is invalid or the user does not have a password.");
        }
        return signIn(account.user);
    }

    /** Creates an email account (password of 6 or more characters) and signs it in. */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String key = normalize(email);
        if (key == null) {
            return fail("The email address is badly formatted.");
        }
        if (accounts.containsKey(key)) {
            return fail("The email address is already in use by another account.");
        }
        if (password == null || password.length() < 6) {
            return fail("The given password is invalid. [ Password should be at least 6 characters ]");
        }
        Account account = new Account(new FirebaseUser(newUid(), key), password);
        accounts.put(key, account);
        return signIn(account.user);
    }

    /** Succeeds for a known email (the reset mail itself is not sent), fails otherwise. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        String key = normalize(email);
        if (key == null) {
            return fail("The email address is badly formatted.");
        }
        if (!accounts.containsKey(key)) {
            return fail("There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        return Tasks.forResult(null);
    }

    /**
     * Signs in the account a Google credential names. Convention of this stand-in: the id token
     * is the account's email address; an unknown email gets a new account (no password), as a
     * first Google sign-in does.
     */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String key = credential == null ? null : normalize(credential.idToken);
        if (key == null) {
            return fail("The supplied auth credential is malformed or has expired.");
        }
        Account account = accounts.get(key);
        if (account == null) {
            account = new Account(new FirebaseUser(newUid(), key), null);
            accounts.put(key, account);
        }
        return signIn(account.user);
    }

    /** Forgets the signed-in user. */
    public synchronized void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }

    private static <T> Task<T> fail(String message) {
        // Every failure is a plain FirebaseAuthException with only a message; the public SDK fails
        // with subclasses such as FirebaseAuthInvalidUserException or
        // FirebaseAuthUserCollisionException, each carrying an error code.
        return Tasks.forException(new FirebaseAuthException(message));
    }

    private static String normalize(String email) {
        if (email == null) {
            return null;
        }
        String trimmed = email.trim().toLowerCase(Locale.ROOT);
        return EMAIL.matcher(trimmed).matches() ? trimmed : null;
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    }
}
