/*
 * Packs one request into a JSON command and hands it to a remote service named WlqqApiService
 * through ServiceInvoker, which returns a reply at once and passes response data to a callback.
 * sendRequest builds the command from the target fields, a paramString object, a headerString
 * object and a bit mask of behaviour switches, then parses the immediate reply as a RespModel to
 * get a request handle. cancelRequest sends the same service a second operation that carries a
 * handle sendRequest returned earlier. Failures on either path are logged, not thrown.
 */
package com.solnorix.host.client.http.wlqq;

import com.solnorix.host.HostService;
import com.solnorix.host.client.model.RespModel;
import com.solnorix.host.client.utils.JsonUtils;
import com.solnorix.host.client.utils.ServiceInvoker;
import com.solnorix.utils.LogUtil;

import java.util.Map;

import org.json.JSONObject;

class HostServiceRequester {

    /**
     * Returns the host's handle for the request, or -1 when the reply is missing, has a non-OK
     * status or a non-numeric data field, or when any step throws; the callback gets the raw
     * response strings through the remote onData.
     */
    static long sendRequest(String host,
                            String hostType,
                            String serviceApiUrl,
                            Map<String, Object> params,
                            boolean encrypted,
                            boolean showLoading,
                            boolean needLogin,
                            String dispatchApi,
                            boolean needSession,
                            boolean showErrorToast,
                            boolean cancelOnDestroy,
                            boolean retryable,
                            boolean showProgress,
                            Map<String, String> headers,
                            final DataCallback callback) {

        try {
            // prepare data params
            JSONObject data = new JSONObject();
            data.put("host", host);
            data.put("hostType", hostType);
            data.put("serviceAPIUrl", serviceApiUrl);
            data.put("dispatchApi", dispatchApi);

            // prepare param string
            JSONObject paramString = new JSONObject();
            // Null params or headers give an empty JSON object instead of a missing key, so
            // paramString and headerString appear in every command that is sent.
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    paramString.put(entry.getKey(), entry.getValue());
                }
            }

            data.put("paramString", paramString);

            // headers
            JSONObject jsonHeaders = new JSONObject();
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    jsonHeaders.put(entry.getKey(), entry.getValue());
                }
            }

            data.put("headerString", jsonHeaders);

            // prepare control flags
            int flags = 0;
            if (showLoading) {
                flags |= 4;
            }

            if (encrypted) {
                flags |= 1;
            }

            if (needLogin) {
                flags |= 2;
            }

            if (needSession) {
                flags |= 8;
            }

            if (showErrorToast) {
                flags |= 0x10;
            }

            if (cancelOnDestroy) {
                flags |= 0x20;
            }

            if (retryable) {
                flags |= 0x40;
            }

            if (showProgress) {
                flags |= 0x80;
            }

            data.put("flags", flags);
            LogUtil.i("WlqqTaskRequester", "send data=" + data);

            // invoke remote service (operation 0 = execute)
            String resp = (String) ServiceInvoker.invoke(
                    "WlqqApiService",
                    0,
                    data.toString(),
                    new HostService.Callback() {
                        @Override
                        public void onData(String data) {
                            LogUtil.i("WlqqTaskRequester", "onData remote result data=" + data);
                            // Passes the remote string through unparsed; the caller's callback
                            // does the parsing.
                            callback.onResult(data);
                        }
                    });

            LogUtil.i("WlqqTaskRequester", "get remote result data=" + resp);
            // On OK status the data field of this synchronous reply holds the request handle as
            // decimal text.
            RespModel respModel = JsonUtils.fromJson(resp, RespModel.class);

            if (respModel != null && respModel.status == HostService.Response.OK.status) {
                // A non-numeric data field throws NumberFormatException, which the catch below
                // turns into -1.
                long handle = Long.parseLong(respModel.data);
                return handle;
            }

            return -1L;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("WlqqTaskRequester", "error call HostService.WlqqApiService OP_EXECUTE", e);

            return -1L;
        }
    }

    /**
     * Uses operation 1 with the handle as decimal text and a null callback, since no reply data is
     * used; exceptions are logged and dropped.
     */
    static void cancelRequest(long requestHandle) {
        try {
            // operation 1 = cancel
            ServiceInvoker.invoke(
                    "WlqqApiService",
                    1,
                    String.valueOf(requestHandle),
                    null);
        } catch (Exception e) {
            LogUtil.e("WlqqTaskRequester", "error call HostService.WlqqApiService OP_CANCEL", e);
        }
    }

    /**
     * Receives each raw response string that the remote service delivers.
     */
    interface DataCallback{
        void onResult(String data);
    }

}
