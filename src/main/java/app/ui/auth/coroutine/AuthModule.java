/*
 * Declares an empty final class with no fields or methods.
 */
package app.ui.auth.coroutine;

public final class AuthModule {

}
