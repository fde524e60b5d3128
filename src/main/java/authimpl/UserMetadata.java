/*
 * Immutable pair of the user's creation and last sign-in timestamps, both as longs.
 */
package authimpl;

public final class UserMetadata {
    public final long creationTimestamp;
    public final long lastSignInTimestamp;

    public UserMetadata(long creationTimestamp, long lastSignInTimestamp) {
        this.creationTimestamp = creationTimestamp;
        this.lastSignInTimestamp = lastSignInTimestamp;
    }
}
