// Stand-in for the host app's WlqqApiService (the HTTP client it lends its plug-ins): instead of a
// server it answers each request from the data folder (-Dgas.data.dir, default stubs/data):
// <service path>.json, or for a GraphQL request (form param "operation") graphql/<operationName>.json;
// a request whose params hold "key" (a config) is answered first by <service path>.<key>.json.
// The file's text is the answer's data; with no file the answer is the framework error IO_ERROR.
// Each request is logged.
package com.solnorix.host;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

class WlqqApiService {
    private static final int OP_EXECUTE = 0;
    private static final int STATUS_FRAMEWORK_ERROR = 3;
    private static final int FLAG_NEED_SESSION = 8;

    private final AtomicLong handles = new AtomicLong();
    private final Map<Long, Runnable> pending = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Execute (0): data is the request {host, hostType, serviceAPIUrl, paramString, flags, ...}; the
     * answer is the request handle, the response comes later through the callback. Cancel (1): data
     * is the handle.
     */
    String call(int action, String data, final HostService.Callback<?> callback) throws JSONException {
        if (action != OP_EXECUTE) {
            Runnable delivery = pending.remove(Long.parseLong(data));
            if (delivery != null) {
                main.removeCallbacks(delivery);
            }
            return HostService.answer(HostService.Response.OK.status, "", "");
        }
        JSONObject request = new JSONObject(data);
        String path = request.optString("serviceAPIUrl");
        JSONObject params = request.optJSONObject("paramString");
        boolean session = (request.optInt("flags") & FLAG_NEED_SESSION) != 0;
        System.out.println("host: " + path + " " + params
                + (session ? " user=" + HostService.userId() + " session=" + HostService.session() : ""));
        String operation = params != null ? params.optString("operation", null) : null;
        String keyed = params != null && params.has("key")
                ? tail(path + "." + params.optString("key") + ".json") : null;
        String file = operation != null ? "graphql/" + new JSONObject(operation).optString("operationName") + ".json"
                : keyed != null ? keyed : tail(path + ".json");
        String body = file != null ? HostService.read(file) : null;
        System.out.println(body != null ? "host: answers " + file : "host: no data file, answers IO_ERROR");
        final String answer = body != null ? HostService.answer(HostService.Response.OK.status, "", body)
                : HostService.answer(STATUS_FRAMEWORK_ERROR, "IO_ERROR", "");
        final long handle = handles.incrementAndGet();
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                pending.remove(handle);
                callback.onData(answer);
            }
        };
        pending.put(handle, delivery);
        main.post(delivery);
        return HostService.answer(HostService.Response.OK.status, "", String.valueOf(handle));
    }

    /**
     * A path under a gateway prefix (/gs-admin/gs-crm/mobile/x.json) is answered by its longest tail
     * that has a file (/mobile/x.json); null when none has.
     */
    private static String tail(String file) {
        while (HostService.read(file) == null) {
            if (file.indexOf('/', 1) < 0) {
                return null;
            }
            file = file.substring(file.indexOf('/', 1));
        }
        return file;
    }
}
