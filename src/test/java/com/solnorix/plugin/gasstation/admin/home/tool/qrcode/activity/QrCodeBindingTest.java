/*
 * Drives the scan-to-bind flow from end to end. The transparent screen launches the scanner, and
 * the scanner's result is handed back by hand. The host then answers the check request, and the
 * binding screen that follows loads the stations not yet bound. The gas.scan.result system
 * property fixes the scanned text, so it must be set before the first screen starts.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.qrcode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.plugin.gasstation.HostLog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A scanned code is checked with the host and, when bindable, the station list to bind opens. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeBindingTest {
    @Rule
    public final HostLog host = new HostLog();

    @After
    public void close() {
        // Cleared after each test because system properties outlive a test and would hand this
        // code to later scans.
        System.clearProperty("gas.scan.result");
    }

    @Test
    public void scannedCodeIsCheckedAndOpensTheStationsToBind() {
        System.setProperty("gas.scan.result", "QR-0001");
        TransparentActivity scan = host.start(TransparentActivity.class, null);

        // the screen asks the host's scanner, which answers with the scanned text
        ShadowActivity shadow = shadowOf(scan);
        Intent scanner = shadow.getNextStartedActivity();
        assertEquals(QrCodeScanActivity.class.getName(), scanner.getComponent().getClassName());
        // The scanner is built from the exact intent the first screen sent and fully set up, so it
        // finishes with its result. Robolectric does not route that result back by itself, hence
        // the receiveResult call below.
        Activity scannerScreen = Robolectric.buildActivity(QrCodeScanActivity.class, scanner).setup().get();
        ShadowActivity scannerShadow = shadowOf(scannerScreen);
        shadow.receiveResult(scanner, scannerShadow.getResultCode(), scannerShadow.getResultIntent());
        host.answer();

        assertTrue(host.requests(), host.requests().matches(
                "(?s).*/mobile/gas-station/qrcode/check [^\n]*\"qrcode\":\"QR-0001\".*"));
        Intent binding = shadow.getNextStartedActivity();
        assertEquals(GasStationQRCodeBindingActivity.class.getName(), binding.getComponent().getClassName());
        assertEquals("QR-0001", binding.getStringExtra("ext.qrcode"));

        GasStationQRCodeBindingActivity list = host.start(GasStationQRCodeBindingActivity.class, binding);
        assertTrue(host.requests(), host.requests().contains("/mobile/gas-station/qrcode/not-bind-gs/list"));
        String texts = HostLog.texts(list.getWindow().getDecorView());
        assertTrue(texts, texts.contains("示例加油站"));
    }
}
