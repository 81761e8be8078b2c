// Stand-in for the host app's "hostService": runs the host services a plug-in calls by name through
// hostServiceMethod (WlqqApiService, LocationService, RouterService, UserService), answering from the
// data folder named by -Dgas.data.dir (default stubs/data) in the envelope {status, msg, data}.
package com.solnorix.host;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.solnorix.phantom.communication.IService;
import com.solnorix.phantom.communication.MethodNotFoundException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class HostService implements IService {
    /** The context the host opens screens with; set when the plug-in's Application is created. */
    public static Context context;

    private static final int ERROR = -1;

    private final WlqqApiService wlqqApiService = new WlqqApiService();

    public interface Callback<T> {
        void onData(String data);
    }

    public enum Response {
        OK(0);

        public final int status;

        Response(int status) {
            this.status = status;
        }
    }

    /** args: service name, action, data, callback (may be null). */
    @Override
    public Object call(String method, Object... args) throws MethodNotFoundException {
        if (!"hostServiceMethod".equals(method)) {
            throw new MethodNotFoundException(method);
        }
        String service = (String) args[0];
        int action = (Integer) args[1];
        String data = (String) args[2];
        Callback<?> callback = (Callback<?>) args[3];
        try {
            switch (service) {
                case "WlqqApiService":
                    return wlqqApiService.call(action, data, callback);
                case "LocationService": {
                    // action 0 answers at once, action 1 through the callback
                    String location = read("location.json");
                    String answer = location != null ? answer(Response.OK.status, "", location)
                            : answer(ERROR, "no location", "");
                    if (action == 1 && callback != null) {
                        post(callback, answer);
                    }
                    return answer;
                }
                case "RouterService":
                    System.out.println("host: route " + data);
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return answer(Response.OK.status, "", "");
                case "UserService":
                    return answer(Response.OK.status, "", userId());
                default:
                    throw new MethodNotFoundException(service);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static String userId() {
        return System.getProperty("gas.user.id", "1");
    }

    static String session() {
        return System.getProperty("gas.session", "session-1");
    }

    static void post(final Callback<?> callback, final String answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onData(answer);
            }
        });
    }

    static String answer(int status, String msg, String data) throws JSONException {
        return new JSONObject().put("status", status).put("msg", msg).put("data", data).toString();
    }

    /** The text of a file of the data folder (its closing line break left off), or null when there is none. */
    public static String read(String name) {
        File file = new File(System.getProperty("gas.data.dir", "stubs/data"), name);
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
