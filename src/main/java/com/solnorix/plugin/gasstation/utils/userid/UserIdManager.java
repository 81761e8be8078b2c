package com.solnorix.plugin.gasstation.utils.userid;

import com.solnorix.host.client.model.RespModel;
import com.solnorix.host.client.utils.JsonUtils;
import com.solnorix.host.client.utils.ServiceInvoker;

/**
 * Gives the id of the user logged in to the host, asked of the host's UserService; the screens
 * call it under four names.
 */
public class UserIdManager {
    private static final UserIdManager instance = new UserIdManager();

    public static UserIdManager getInstance() {
        return instance;
    }

    public void requestUserId(UserIdCallback callback) {
        long userId;
        try {
            RespModel resp = JsonUtils.fromJson((String) ServiceInvoker.invoke("UserService", 0, "", null), RespModel.class);
            if (resp == null || resp.status != 0) {
                callback.onError(resp == null ? "no user id" : resp.msg);
                return;
            }
            userId = Long.parseLong(resp.data);
        } catch (Exception e) {
            callback.onError(String.valueOf(e.getMessage()));
            return;
        }
        callback.onSuccess(userId);
    }

    public void fetch(UserIdCallback callback) {
        requestUserId(callback);
    }

    public void getUserId(UserIdCallback callback) {
        requestUserId(callback);
    }

    public void fetchUserId(UserIdCallback callback) {
        requestUserId(callback);
    }

    /**
     * The user id, or the reason there is none; each result passes down its chain, so a caller
     * overrides the name it knows.
     */
    public interface UserIdCallback {
        default void onSuccess(long userId) {
            onUserId(userId);
        }

        default void onUserId(long userId) {
            onUserIdLoaded(userId);
        }

        default void onUserIdLoaded(long userId) {
        }

        default void onError(String message) {
            onFailure(message);
        }

        default void onFailure(String message) {
            onUserIdError(message);
        }

        default void onUserIdError(String message) {
            onUserIdFailed(message);
        }

        default void onUserIdFailed(String message) {
        }
    }
}
