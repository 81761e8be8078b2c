// Part of the AMap search stand-in (no SDK counterpart): the searches answer from JSON files in
// <gas.data.dir>/amap/ (system property, default stubs/data), one file per search kind, and call
// their listeners later on the main looper, as the SDK does. Callers treat 1000 as success and any
// other code as a failure; a missing or unreadable file answers NO_DATA.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class SearchData {
    public static final int SUCCESS = 1000;
    public static final int NO_DATA = 1900;

    private SearchData() {
    }

    /** The content of amap/<name>.json as type, or null if there is no such file or it does not parse. */
    public static <T> T read(String name, Type type) {
        File file = new File(System.getProperty("gas.data.dir", "stubs/data"), "amap/" + name + ".json");
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
