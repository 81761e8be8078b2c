/*
 * Describes one request to the host-side request service and turns its answer into a typed result
 * for a ResultCallback. Subclasses supply the product name and version, which withCommonParams
 * adds to the parameter map sent by execute. execute hands all settings to HostServiceRequester,
 * keeps the returned handle for cancel, and reports UNKNOWN_ERROR on the UI thread if no handle
 * comes back. Each response string is parsed into a RequestResult2 in an AsyncTask's background
 * step and handed to the callback in its post-execute step, as typed data, an API error code and
 * message, or a status with a localized message.
 */
package com.solnorix.host.client.http.wlqq;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.core.os.AsyncTaskCompat;

import com.solnorix.host.client.ClientResources;
import com.solnorix.host.client.model.RequestResult2;
import com.solnorix.host.client.model.RespModel;
import com.solnorix.host.client.utils.JsonUtils;
import com.solnorix.utils.AppContext;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.UI_Utils;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WlqqRequest<T> {

    private final String host;
    private final String hostType;
    private final String serviceApiUrl;
    private Map<String, Object> params;
    private boolean encrypted;
    private final boolean needLogin;
    private boolean showLoading;
    private final String dispatchApi;
    private boolean needSession;
    private final boolean showErrorToast;

    /**
     * Receives every outcome and must be non-null before execute, since the send-failure path and
     * deliverResult both call it without a check.
     */
    private ResultCallback<T> callback;
    private final Type responseType;

    /**
     * 0 until execute runs, then either the host's handle or -1 when sending failed.
     */
    private long requestHandle;
    private boolean cancelOnDestroy = false;
    private boolean retryable;
    private boolean showProgress;
    private boolean allowNullData;
    private Map<String, String> headers;
    /**
     * Replaced when a response message carries a uuid key; stays "-1" until then.
     */
    private String uuid = "-1";
    /**
     * Gets the server message after a successful callback; skipped while null.
     */
    private MessageListener listener;

    /**
     * Only stores the settings; nothing is sent until execute. needEncrypt becomes the encrypted
     * flag, and retryable, showProgress and allowNullData start false until their setters are
     * called.
     */
    @SuppressWarnings("ConstantConditions")
    public WlqqRequest(String host,
                       String hostType,
                       String serviceApiUrl,
                       Map<String, Object> params,
                       boolean needEncrypt,
                       boolean showLoading,
                       boolean needLogin,
                       String dispatchApi,
                       boolean needSession,
                       boolean showErrorToast,
                       ResultCallback<T> callback,
                       Type responseType) {

        this.host = host;
        this.hostType = hostType;
        this.serviceApiUrl = serviceApiUrl;
        this.params = params;
        this.encrypted = needEncrypt;
        this.needLogin = needLogin;
        this.showLoading = showLoading;
        this.dispatchApi = dispatchApi;
        this.needSession = needSession;
        this.showErrorToast = showErrorToast;

        this.callback = callback;
        this.responseType = responseType;
    }

    /**
     * Reads every field at call time, so setters and setParams only affect requests made after
     * they are called.
     */
    public void execute() {
        requestHandle = HostServiceRequester.sendRequest(
                host,
                hostType,
                serviceApiUrl,
                withCommonParams(params),
                encrypted,
                showLoading,
                needLogin,
                dispatchApi,
                needSession,
                showErrorToast,
                cancelOnDestroy,
                retryable,
                showProgress,
                headers,
                new HostServiceRequester.DataCallback() {
                    @Override
                    public void onResult(final String data) {
                        // Parsing runs on the parallel AsyncTask executor, keeping JSON work off
                        // the thread that delivers the data; the result then reaches the callback
                        // in onPostExecute on the main thread.
                        AsyncTaskCompat.executeParallel(new RequestTask(), data);
                    }
                });

        // A negative handle means the send failed; the error is posted to the UI thread, the same
        // thread that parsed results are delivered on.
        if (requestHandle < 0) {
            UI_Utils.postToUiThread(new Runnable() {
                @Override
                public void run() {
                    WlqqTaskResult.Status status = WlqqTaskResult.Status.UNKNOWN_ERROR;
                    callback.onError(status, resolveErrorMessage(status));
                }
            });
        }
    }

    public void setShowProgress(boolean show) {
        this.showProgress = show;
    }

    /**
     * A background request asks the host for no loading indicator.
     */
    public void setBackground(boolean background) {
        this.showLoading = !background;
    }

    public void setNeedSession(boolean needSession) {
        this.needSession = needSession;
    }

    public void setNeedEncrypt(boolean needEncrypt) {
        this.encrypted = needEncrypt;
    }

    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    public void setCallback(ResultCallback<T> callback) {
        this.callback = callback;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void cancel() {
        // Handle 0 (execute not yet called) and -1 (send failed) both skip the cancel call.
        if (requestHandle > 0) {
            HostServiceRequester.cancelRequest(requestHandle);
        }
    }

    /**
     * Maps a status to one of the ClientResources string ids and loads the text from the
     * application context; statuses not listed, such as UNKNOWN_ERROR, fall through to
     * err_unknown_error.
     */
    private String resolveErrorMessage(WlqqTaskResult.Status status) {
        Context ctx = AppContext.getContext();
        int id;
        switch (status) {
            case JSON_ERROR:
                id = ClientResources.ErrorStringIds.err_internal_error;
                break;

            case IO_ERROR:
                id = ClientResources.ErrorStringIds.err_cannot_connect_server;
                break;

            case TIMEOUT_ERROR:
                id = ClientResources.ErrorStringIds.err_connect_server_timeout_error;
                break;

            case INTERNAL_ERROR:
                id = ClientResources.ErrorStringIds.err_server_internal_error;
                break;

            case DNS_ERROR:
                id = ClientResources.ErrorStringIds.err_cannot_connect_server_dns_error;
                break;

            default:
                id = ClientResources.ErrorStringIds.err_unknown_error;
        }
        return ctx.getString(id);
    }

    /**
     * Copies into a new ArrayMap so the caller's map is not changed; capacity is size + 3 for the
     * added keys, e.g. 2 caller entries give capacity 5.
     */
    private Map<String, Object> withCommonParams(Map<String, Object> params) {
        Map<String, Object> fullParams;
        if (params == null) {
            fullParams = new ArrayMap<>(3);
        } else {
            fullParams = new ArrayMap<>(params.size() + 3);
            fullParams.putAll(params);
        }
        // Written after putAll, so these three keys override caller entries with the same names.
        fullParams.put("_ppn_", getProductName());
        fullParams.put("_pvn_", getVersionName());
        fullParams.put("_pvc_", getVersionCode());

        return fullParams;
    }

    public abstract String getProductName();

    public abstract String getVersionName();

    public abstract int getVersionCode();

    public void setAllowNullData(boolean allow) {
        this.allowNullData = allow;
    }

    public boolean isAllowNullData() {
        return allowNullData;
    }

    /**
     * doInBackground parses and onPostExecute delivers; the resultCode in the RequestResult2
     * decides which callback method runs.
     */
    class RequestTask extends AsyncTask<String, Void, RequestResult2<T>> {

        @Override
        @SuppressWarnings("unchecked")
        protected RequestResult2<T> doInBackground(String... params) {
            return parseResponse(params);
        }

        @Override
        protected void onPostExecute(RequestResult2<T> result) {
            deliverResult(result);
        }

        // result codes: 0 = success, 1 = API error, 2 = failure
        protected RequestResult2<T> parseResponse(String... params) {
            String rawData = params[0];
            LogUtil.i("request", "" + rawData);
            RequestResult2<T> result = new RequestResult2<>();
            // A null RespModel means the string could not be parsed, and it is reported as
            // JSON_ERROR.
            RespModel respModel = JsonUtils.fromJson(rawData, RespModel.class);

            if (respModel == null) {
                result.resultCode = 2;
                result.status = WlqqTaskResult.Status.JSON_ERROR;
                return result;
            }

            // Only a msg that contains the text uuid is tried as JSON; if it is not JSON or has no
            // uuid key, the exception is printed and uuid keeps its old value.
            if (!TextUtils.isEmpty(respModel.msg) && respModel.msg.contains("uuid")) {
                try {
                    JSONObject object = new JSONObject(respModel.msg);
                    uuid = object.getString("uuid");
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            switch (respModel.status) {
                case 0: // API success
                    result.message = respModel.msg;
                    // A Void response type skips parsing the data field and succeeds with null.
                    if (Void.class.equals(responseType)) {
                        result.resultCode = 0;
                        result.data = null;
                    } else {
                        T data = JsonUtils.fromJson(respModel.data, responseType);
                        // Null parsed data counts as success only when allowNullData is set;
                        // otherwise the result becomes JSON_ERROR.
                        if (data != null || isAllowNullData()) {
                            result.resultCode = 0;
                            result.data = data;
                        } else {
                            result.resultCode = 2;
                            result.status = WlqqTaskResult.Status.JSON_ERROR;
                        }
                    }
                    break;

                case 2: // API error
                    try {
                        result.resultCode = 1;
                        // msg must be a JSON object; missing errorCode or errorMsg keys give empty
                        // strings through optString, while a msg that is not JSON turns the result
                        // into JSON_ERROR.
                        JSONObject object = new JSONObject(respModel.msg);
                        result.errorCode = object.optString("errorCode");
                        result.errorMsg = object.optString("errorMsg");
                    } catch (JSONException e) {
                        result.resultCode = 2;
                        result.status = WlqqTaskResult.Status.JSON_ERROR;
                    }
                    break;

                case 3: // framework error, msg holds the status name
                    result.resultCode = 2;

                    try {
                        // valueOf throws for a name that is no Status constant and for a null msg;
                        // the catch turns both into UNKNOWN_ERROR.
                        WlqqTaskResult.Status status = WlqqTaskResult.Status.valueOf(respModel.msg);
                        result.status = status;
                    } catch (Exception ex) {
                        result.status = WlqqTaskResult.Status.UNKNOWN_ERROR;
                    }

                    break;

                default:
                    result.resultCode = 2;
                    result.status = WlqqTaskResult.Status.UNKNOWN_ERROR;
            }

            return result;
        }

        @SuppressWarnings("unchecked")
        protected void deliverResult(RequestResult2<T> result) {
            // parseResponse sets resultCode to 0, 1 or 2 on every path, so each parsed result
            // leads to exactly one callback call.
            switch (result.resultCode) {
                case 0:
                    callback.onSuccess(result.data);
                    // Runs after onSuccess, and only for successful results.
                    if (listener != null) {
                        listener.onMessage(result.message);
                    }
                    break;

                case 1:
                    callback.onError(result.errorCode, result.errorMsg);
                    break;

                case 2:
                    // Status failures get a localized text from resolveErrorMessage, while code 1
                    // above passes on the server's own strings.
                    callback.onError(result.status, resolveErrorMessage(result.status));
                    break;
            }
        }

    }
}
