package com.solnorix.plugin.gasstation.utils.userid;

/**
 * Gets the logged-in user's id from the host for the start-up screen.
 */
public class UserIdFetcher {
    private static final UserIdFetcher instance = new UserIdFetcher();

    public static UserIdFetcher getInstance() {
        return instance;
    }

    /**
     * The id is asked of the host on every call, so it is always fresh.
     */
    public void fetchUserId(boolean fresh, final Callback callback) {
        UserIdManager.getInstance().requestUserId(new UserIdManager.UserIdCallback() {
            @Override
            public void onSuccess(long userId) {
                callback.onSuccess(userId);
            }

            @Override
            public void onError(String message) {
                callback.onFailure(message);
            }
        });
    }

    public interface Callback {
        void onSuccess(long userId);

        void onFailure(String description);
    }
}
