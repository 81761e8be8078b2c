/*
 * Provides one process-wide SQLiteOpenHelper over a bundled, read-only area database. When the
 * class loads, it looks for the database file under a "database" folder next to the app's private
 * directories. If the file is absent, it copies it there from the packaged assets. The resolved
 * path is kept in dbPath and used for the single instance. The wrapped context sends every
 * database open to that file in read-only mode, so onCreate and onUpgrade create and migrate
 * nothing.
 */
package com.solnorix.plugin.gasstation.cityselector.llt;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solnorix.utils.AppContext;
import com.solnorix.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 数据库获取类
 *
 */
@SuppressWarnings("unused")
public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Resolved once in the static block; the wrapped context reads it on every open.
     */
    public final static String dbPath;
    private static DatabaseHelper instance;

    static {
        Context context = AppContext.getContext();
        String path = "";
        // getDir places a directory inside the app's data area; only its parent is used, so the
        // file lands in a "database" folder beside it.
        File file = context.getDir("", Context.MODE_PRIVATE);
        String filePath = file.getParent() + "/database/llt_area.db.so";
        if (new File(filePath).exists()) {
            path = filePath;
        } else {
            // 首次使用时从 assets 拷贝数据库
            try {
                path = copyDatabaseFromAssets(file.getParent() + "/database/");
            } catch (Exception e) {
                // A failed copy is only logged; the helper is still built with whatever path was
                // resolved.
                LogUtil.e("SeedDataDBHelper", "SeedDataDBHelper-exception --->" + e.toString());
            }
        }
        dbPath = path;
        instance = new DatabaseHelper(dbPath);
    }

    private DatabaseHelper(String name) {
        // Whatever name and mode SQLiteOpenHelper passes, openOrCreateDatabase on this context
        // opens the file at dbPath read-only and without localized collators.
        super(new ContextWrapper(AppContext.getContext()) {
            @Override
            public SQLiteDatabase openOrCreateDatabase(String name, int mode,
                    SQLiteDatabase.CursorFactory factory) {
                return SQLiteDatabase
                        .openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            }
        }, name, null, 1);
    }

    public static DatabaseHelper getInstance() {
        return instance;
    }

    private static String copyDatabaseFromAssets(String parent) throws IOException {
        File pathFile = new File(parent);
        if (!pathFile.exists()) {
            // Returns an empty path if the folder or the file cannot be created; an existing file
            // is kept as it is and not copied again.
            if (!pathFile.mkdir()) {
                return "";
            }
        }

        File dataBaseFile = new File(parent, "llt_area.db.so");
        if (!dataBaseFile.exists()) {
            if (!dataBaseFile.createNewFile()) {
                return "";
            }
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                inputStream = AppContext.getContext().getClass()
                        .getClassLoader()
                        .getResourceAsStream("assets/llt_area.db.so");

                outputStream = new FileOutputStream(dataBaseFile);

                byte[] buffer = new byte[1024];
                while (true) {
                    // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                    int len = inputStream.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, len);
                }
                outputStream.flush();
                outputStream.close();

                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Throwable throwable) {
                // The partial file is deleted so the existence checks do not accept a broken copy
                // on the next start; the error is then rethrown to the static block.
                dataBaseFile.delete();
                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                throw throwable;
            }

        }
        return dataBaseFile.getPath();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
