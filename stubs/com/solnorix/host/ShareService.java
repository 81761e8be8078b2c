// Stand-in for the host app's "ShareService": showShareMenu lists the share channels it is given in a
// plain dialog and answers the position picked (-1 on cancel); shareImage hands the picture to the
// system's share (ACTION_SEND with the image) and answers 0, or -1 when the file is missing.
package com.solnorix.host;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.solnorix.phantom.communication.IService;
import com.solnorix.phantom.communication.MethodNotFoundException;

import java.io.File;
import java.util.List;
import java.util.Observer;

public class ShareService implements IService {
    private static final int ERROR = -1;

    /** showShareMenu: context (an Activity), channels, observer; shareImage: context, channel, path, observer. */
    @Override
    public Object call(String method, Object... args) throws MethodNotFoundException {
        Context context = (Context) args[0];
        switch (method) {
            case "showShareMenu":
                showShareMenu(context, (List<?>) args[1], (Observer) args[2]);
                return null;
            case "shareImage":
                shareImage(context, new File((String) args[2]), (Observer) args[3]);
                return null;
            default:
                throw new MethodNotFoundException(method);
        }
    }

    private static void showShareMenu(Context context, List<?> channels, final Observer observer) {
        String[] names = new String[channels.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(channels.get(i));
        }
        new AlertDialog.Builder(context)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        observer.update(null, which);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        observer.update(null, ERROR);
                    }
                })
                .show();
    }

    private static void shareImage(Context context, File picture, Observer observer) {
        if (!picture.isFile()) {
            observer.update(null, ERROR);
            return;
        }
        context.startActivity(new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        observer.update(null, 0);
    }
}
