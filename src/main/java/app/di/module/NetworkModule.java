/*
 * Empty module type that the network providers hold and only null-check.
 */
package app.di.module;

public final class NetworkModule {

}
