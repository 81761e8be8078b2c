/*
 * Tests whether an address accepts a TCP connection and reports how long the attempt took. The
 * address may be a bare host, host:port, or an http or https URL. It is parsed as a URL to get
 * host and port, resolved by name, and connected with a ten-second timeout. Any failure returns
 * -1, and the socket is closed in every case.
 */
package com.solnorix.utils;

import android.text.TextUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URL;

public final class ConnUtil {

    public static final int CONNECT_TIMEOUT = 10000;
    private static final String TAG = "ConnUtil";

    private ConnUtil() {
    }

    /**
     * 判断指定地址是否可达，返回连接耗时(毫秒)，不可达返回-1
     */
    public static int addressAvailable(String address) {

        if (TextUtils.isEmpty(address)) {
            return -1;
        }
        // Stays -1 unless the connect succeeds.
        int time = -1;
        Socket socket = null;
        try {
            // The clock starts before URL parsing and name lookup, so the reported time includes
            // resolution, not only the TCP handshake.
            long now = System.currentTimeMillis();
            socket = new Socket();
            URL url;
            if (address.startsWith("http://") || address.startsWith("https://")) {
                url = new URL(address);
            } else {
                // A bare address is treated as http, so when no port is given the connection goes
                // to port 80.
                url = new URL("http://" + address);
            }

            String host = url.getHost();
            int port = url.getPort();

            LogUtil.d(TAG, "host:" + host);

            LogUtil.d(TAG, "port:" + port);

            InetAddress inetAddress = InetAddress.getByName(host);
            // getPort is -1 when no port is given, so the scheme's default port is used.
            SocketAddress socketAddress = new InetSocketAddress(inetAddress, port < 0 ? url.getDefaultPort() : port);
            // Blocks until the connection is made or throws once CONNECT_TIMEOUT milliseconds have
            // passed, and that exception leaves time at -1.
            socket.connect(socketAddress, ConnUtil.CONNECT_TIMEOUT);

            if (socket.isConnected()) {
                LogUtil.d(TAG, "address:" + address + "is reachable");
                time = (int) (System.currentTimeMillis() - now);
            }

            LogUtil.d(TAG, "time:" + time);

        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "address:" + address + "is not reachable" + e);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "address:" + address + "is not reachable" + e);
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        return time;
    }

}
