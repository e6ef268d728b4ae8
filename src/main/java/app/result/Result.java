/*
 * Models the outcome of an operation as one of two value classes: Success carrying the produced
 * value, or Error carrying a Throwable. Both compare, hash and print by their single field, so two
 * results are equal when their payloads are. The base class has no fields or behavior of its own,
 * and the subclasses reach its no-arg constructor through the marker overload.
 */
package app.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {
    public static final class Success<T> extends Result<T> {
        public final T value;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Success) {
                    Success success = (Success) obj;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise calls
                    // value.equals. The raw instanceof lets a Success of any type argument match,
                    // so new Success<Object>("a") equals new Success<String>("a").
                    return Intrinsics.areEqual(this.value, success.value);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T currentValue = this.value;
            // A null value hashes to 0, which stays consistent with equals treating two null
            // values as equal.
            return currentValue != null ? currentValue.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Success(value=").append(this.value).append(")").toString();
        }

        public Success(T value) {
            super(null);
            this.value = value;
        }
    }

    public static final class Error<T> extends Result<T> {
        public final Throwable errorMessage;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Error) {
                    Error error = (Error) obj;
                    // Throwable does not override equals, so this compares exception identity: two
                    // Errors built from different exceptions with the same message are unequal.
                    return Intrinsics.areEqual(this.errorMessage, error.errorMessage);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Throwable currentError = this.errorMessage;
            return currentError != null ? currentError.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Error(errorMessage=").append(this.errorMessage).append(")").toString();
        }

        public Error(Throwable errorMessage) {
            super(null);
            this.errorMessage = errorMessage;
        }
    }

    public Result() {
    }

    /**
     * super(null) in both subclasses resolves to this overload. The null marker is ignored and
     * control passes to the no-arg constructor.
     */
    public /* synthetic */ Result(DefaultConstructorMarker marker) {
        this();
    }
}
