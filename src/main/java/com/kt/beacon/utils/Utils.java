/*
 * Collects device, radio, network, encoding and hashing helpers behind a lazily created singleton
 * that the SDK reaches through getInstance. Most methods are stateless wrappers over Android
 * system services or java.security. The shared state is the enabled flag, a Handler and a refresh
 * Runnable; together they throttle runIfEnabled so the callable is skipped until setEnabled(true)
 * is called again. Device identity is built by getDeviceUuid and hashed twice with md5 in
 * getHashedDeviceId, which gives the value GigaBeaconSDK sends as device_id.
 */
package com.kt.beacon.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.kt.beacon.data.DataBeacon;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * 공통 Util Class
 */
public final class Utils {

    private static Utils instance = null;

    /**
     * Gates runIfEnabled and scheduleRefresh. It starts true and is cleared when a refresh is
     * posted.
     */
    private boolean enabled = true;

    public static Utils getInstance() {

        if (instance == null) {

            instance = new Utils();

        }

        return instance;

    }

    /**
     * new Handler() binds to the looper of the thread that builds the singleton. The first
     * getInstance call must therefore come from a thread with a looper, typically the main thread,
     * or construction throws.
     */
    Handler handler = new Handler();

    /**
     * Receives this instance so that, when posted by scheduleRefresh, it runs one second later
     * against the singleton's state.
     */
    Runnable refreshTask = new RefreshRunnable(this);

    /**
     * Estimates distance from the ratio of measured rssi to calibrated txPower, both usually
     * negative dBm. Example: txPower -59 and rssi -70 give a ratio of about 1.186, so 0.89976 ×
     * 1.186^7.7095 + 0.111 ≈ 3.46; an rssi equal to txPower gives about 1.011.
     */
    public double calculateDistance(int txPower, int rssi) {

        double distance = 0.0f;

        // An rssi of 0 returns -1 before any division takes place.
        if (rssi == 0) {

            return -1.0;

        }

        // A txPower of 0 makes the ratio infinite; the isInfinite checks below then return 0.
        double ratio = rssi * 1.0 / txPower;

        // A ratio below 1 means a stronger signal than the reference, and the simple power curve
        // ratio^10 is used.
        if (ratio < 1.0) {

            distance = Math.pow(ratio, 10);

            if (Double.isInfinite(distance)) {

                return 0;

            }

        } else {

            distance = (0.89976) * Math.pow(ratio, 7.7095) + 0.111;

            if (Double.isInfinite(distance)) {

                return 0;

            }

        }

        return distance;

    }

    public long getCurrentTime() {

        return System.currentTimeMillis();

    }

    /**
     * Returns null on an IOException, and BitmapFactory also yields null if the body is not a
     * decodable image. Both paths disconnect in finally.
     */
    public Bitmap downloadBitmap(String url) {

        Bitmap result;

        HttpURLConnection urlConnection = null;

        try {

            URL uri = new URL(url);

            urlConnection = (HttpURLConnection) uri.openConnection();

            urlConnection.setDoInput(true);

            urlConnection.connect();

            InputStream input = urlConnection.getInputStream();

            result = BitmapFactory.decodeStream(input);

        } catch (IOException e) {

            e.printStackTrace();

            result = null;

        } finally {

            if (urlConnection != null) {

                urlConnection.disconnect();

            }

        }

        return result;

    }

    /**
     * The buffer is sized from available() and filled by a single read, then decoded with the
     * platform default charset. Exceptions from open propagate to the caller.
     */
    public String readAssetFile(Context context, String fileName) throws IOException {

        InputStream is = context.getAssets().open(fileName);

        int size = is.available();

        byte[] buffer = new byte[size];

        is.read(buffer);

        is.close();

        return new String(buffer);

    }

    /**
     * A null or unmatched range yields an empty string.
     */
    public String rangeToString(DataBeacon.RANGE range) {

        String rangeString = "";

        if (range == DataBeacon.RANGE.Immediately) {

            rangeString = "Immediately";

        } else if (range == DataBeacon.RANGE.Near) {

            rangeString = "Near";

        } else if (range == DataBeacon.RANGE.Far) {

            rangeString = "Far";

        }

        return rangeString;

    }

    /**
     * yyyyMMddHHmmss gives 14 digits in the device's default time zone; a null milli throws when
     * it is unboxed.
     */
    public String formatDate(Long milli) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

        return dateFormat.format(new Date(milli));

    }

    /**
     * Each byte is masked to 0..255 and padded to two lowercase hex digits, so {0x0A, (byte)0xFF}
     * becomes "0aff". Null or empty input returns null, not "".
     */
    public String bytesToHex(byte[] data) {

        if (data == null || data.length == 0)
            return null;

        StringBuffer strbuf = new StringBuffer(data.length * 2);
        int intVal = 0;

        for (int i = 0; i < data.length; ++i) {

            intVal = data[i] & 0xff;

            if (intVal < 0x10) {

                strbuf.append("0");

            }

            strbuf.append(Integer.toHexString(intVal));

        }

        return strbuf.toString();

    }

    /**
     * Keeps the input order and any duplicates.
     */
    public ArrayList<String> filterInstalledPackages(Context context, ArrayList<String> list) {

        ArrayList<String> filtered = new ArrayList<String>();

        for (int i = 0; i < list.size(); i++) {

            String pkg = list.get(i);

            if (isPackageInstalled(context, pkg)) {

                filtered.add(pkg);

            }

        }

        return filtered;

    }

    /**
     * StringTokenizer treats every character of d as a delimiter and drops empty tokens, so
     * tokenize("a,,b", ",") gives [a, b].
     */
    public ArrayList<String> tokenize(String target, String d) {

        ArrayList<String> tokens = new ArrayList<String>();

        StringTokenizer st = new StringTokenizer(target, d);

        while (st.hasMoreTokens()) {

            String token = st.nextToken();

            tokens.add(token);

        }

        return tokens;

    }

    /**
     * Runs c only while enabled, ignores its Boolean result, and logs any exception. It then calls
     * scheduleRefresh, which clears the flag, so further calls skip c until setEnabled(true) is
     * called again.
     */
    public void runIfEnabled(Callable<Boolean> c) {

        if (isEnabled2()) {

            try {

                c.call();

            } catch (Exception e) {

                e.printStackTrace();
                Logger.debug(e.toString());

            }

        }

        scheduleRefresh();

    }

    public void setEnabled(boolean enabled) {

        this.enabled = enabled;

    }

    /**
     * A connecting network counts as connected; null active network info means no network.
     */
    public boolean isNetworkConnected(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = cm.getActiveNetworkInfo();

        return info != null && info.isConnectedOrConnecting();

    }

    /**
     * Compares minor and major only, so two beacons with the same pair but different UUIDs count
     * as the same beacon.
     */
    public boolean isSameBeacon(DataBeacon b1, DataBeacon b2) {

        String deviceId1 = "" + b1.getMinor() + "_" + b1.getMajor();

        String deviceId2 = "" + b2.getMinor() + "_" + b2.getMajor();

        return deviceId1.equals(deviceId2);

    }

    /**
     * Encodes the default-charset bytes. Base64.DEFAULT wraps lines and ends the output with a
     * newline.
     */
    public String encodeBase64(String str) {

        return Base64.encodeToString(str.getBytes(), Base64.DEFAULT);

    }

    /**
     * Clears the flag before posting, so later calls post nothing until it is set again; this
     * keeps refreshTask from being queued twice.
     */
    public void scheduleRefresh() {

        if (isEnabled2()) {

            setEnabled(false);
            handler.postDelayed(refreshTask, 1000);

        }

    }

    public void logDisplayMetrics(Context context) {

        DisplayMetrics dMetrics = context.getResources().getDisplayMetrics();

        // dp equals px × 160 / densityDpi, so 1080 px at 480 dpi gives 360 dp.
        Double cDensity = new Double(160) / dMetrics.densityDpi;
        Double cWidth, cHeight;

        int heightPX = dMetrics.heightPixels;
        int widthPX = dMetrics.widthPixels;
        cWidth = cDensity * widthPX;
        cHeight = cDensity * heightPX;

        String strInfo = "";
        strInfo += "widthPixels : " + dMetrics.widthPixels + "\n";
        strInfo += "widthPixels : " + dMetrics.widthPixels + "\n";
        strInfo += "heightPixels : " + dMetrics.heightPixels + "\n";
        strInfo += "widthDip : " + cWidth + "\n";
        strInfo += "heightDip : " + cHeight + "\n";
        strInfo += "Formula : value(dp) =" + cDensity + " * value(px)" + "\n";

        Logger.debug("//////////////////////////////////////////////" + "\n"
                + strInfo + "//////////////////////////////////////////////");

    }

    /**
     * Any exception from getApplicationInfo counts as not installed, not only
     * NameNotFoundException.
     */
    public boolean isPackageInstalled(Context context, String pkg) {

        boolean installed = true;

        PackageManager pm = context.getPackageManager();

        // getApplicationInfo() throws if the package isn't installed.
        try {

            @SuppressWarnings("unused")
			ApplicationInfo app = pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA);

        } catch (Exception e) {

            installed = false;

        }

        return installed;

    }

    /**
     * Returns null when the app's own package info can't be found.
     */
    public String getAppVersion(Context context) {

        PackageInfo pInfo;

        try {

            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;

        } catch (NameNotFoundException e) {

        }

        return null;

    }

    /**
     * Decodes to bytes and builds the string with the platform default charset; malformed Base64
     * throws IllegalArgumentException.
     */
    public String decodeBase64(String str) {

        return new String(Base64.decode(str.getBytes(), Base64.DEFAULT));

    }

    public boolean isEnabled2() {

        return enabled;

    }

    /**
     * Checks whether the gps are enabled
     *
     * @return if gps enabled return true, else return false
     */
    public boolean checkGPS(Context context) {

        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

    }

    /**
     * Checks for the BLE feature before touching the adapter.
     */
    public boolean checkbleBluetooth(Context context) {

        if (!isBleSupported(context)) {

            return false;

        } else {

            return isBluetoothOn();

        }

    }

    public String getSimSerialNumber2(Context context) {

        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telManager.getSimSerialNumber();

    }

    /**
     * Renders the digest as an unsigned BigInteger in base 16, which has no leading zeros, so
     * results can be shorter than 32 characters. Returns null only if MD5 is unavailable.
     */
    public String md5(String s) {

        MessageDigest digest;
        String hash = null;

        try {

            digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes(), 0, s.length());
            hash = new BigInteger(1, digest.digest()).toString(16);

        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();

        }

        return hash;

    }

    public boolean isAdapterEnabled() {

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        return adapter.isEnabled();

    }

    /**
     * Concatenating with "" turns a null device ID or ANDROID_ID into the text "null" instead of
     * throwing.
     */
    public String getDeviceUuid(Context context) {

        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        final String tmDevice, androidId;

        tmDevice = "" + tm.getDeviceId();
        androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // The high 64 bits are the sign-extended hash code of the ANDROID_ID string; the low 64
        // bits are the device-ID hash code shifted left 16 bits.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode()) << 16);

        Logger.debug("deviceId : " + deviceUuid.toString());

        return deviceUuid.toString();

    }

    public boolean isBluetoothOn() {

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        if (adapter.isEnabled()) {

            return true;

        } else {

            return false;

        }

    }

    /**
     * Each pair of characters is parsed as one byte, so "0aff" gives {0x0A, (byte)0xFF}. With an
     * odd length the trailing character is ignored, and non-hex characters throw
     * NumberFormatException.
     */
    public byte[] hexToBytes(String hex) {

        if (hex == null || hex.length() == 0) {

            return null;

        }

        byte[] ba = new byte[hex.length() / 2];

        for (int i = 0; i < ba.length; i++) {

            ba[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);

        }

        return ba;

    }

    /**
     * context must be an Activity, and the user's answer arrives in its onActivityResult under
     * requestCod. The return value is the state before the request, so false means a prompt was
     * shown.
     */
    public boolean enableBluetooth(Context context, int requestCod) {

        Logger.info("Check the enabled Bluetooth");

        boolean rc = checkbleBluetooth(context);

        if (rc == false) {

            Logger.info("Bluetooth Enable Request");

            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);

            ((Activity) context).startActivityForResult(intent, requestCod);

        }

        return rc;

    }

    /**
     * context.WIFI_SERVICE reaches the static constant through an instance.
     */
    public String getMacAddress2(Context context) {

        WifiManager wInfo = (WifiManager) context.getSystemService(context.WIFI_SERVICE);
        String macAddress = wInfo.getConnectionInfo().getMacAddress();

        Logger.debug("macAddress : " + macAddress);

        return macAddress;

    }

	/**
	 * The same value GigaBeaconSDK sends as device_id and returns for command 1000.
	 */
	public String getHashedDeviceId(Context context) {
		String md5md5 = md5(md5(getDeviceUuid(context)));
		Logger.debug("md5md5 : " + md5md5);
		return md5md5.toLowerCase(Locale.getDefault());
	}

	/**
	 * Turns Wi-Fi on if it was off so the MAC can be read, and restores the off state afterwards.
	 * The hashing matches getHashedDeviceId.
	 */
	public String getHashedWifiMac(Context context) {
		boolean wifiEnableFlag = false;
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);

		wifiEnableFlag = wifiManager.isWifiEnabled();

		if (wifiEnableFlag == false)
			wifiManager.setWifiEnabled(true);

		String md5md5 = md5(md5(getMacAddress2(context)));
		Logger.debug("md5md5 : " + md5md5);

		if (wifiEnableFlag == false)
			wifiManager.setWifiEnabled(false);

		return md5md5.toLowerCase(Locale.getDefault());
	}

    public String getHashedBluetoothMac(Context context) {

        boolean blueToothEnableFlag = false;

        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // STATE_TURNING_ON counts as on, so in that state the adapter is neither enabled nor later
        // disabled here.
        if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_ON || mBluetoothAdapter.getState() == BluetoothAdapter.STATE_TURNING_ON) {

        	blueToothEnableFlag = true;

        }

        if (!blueToothEnableFlag) {

           mBluetoothAdapter.enable();

        }

        String md5md5 = md5(md5(mBluetoothAdapter.getAddress()));

        Logger.debug("md5md5 : " + md5md5);

        if (!blueToothEnableFlag)

            mBluetoothAdapter.disable();

        return md5md5.toLowerCase(Locale.getDefault());

    }

    public boolean isBleSupported(Context context) {

        Logger.verbose("Check the Bluetooth support");

        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {

            Logger.verbose("Bluetooth is available");
            return true;

        }

        return false;

    }

    public boolean isNetworkLocationEnabled(Context context) {

        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

    }

    /**
     * Compares the operator name exactly and case-sensitively against a fixed literal.
     */
    public boolean isHomeCarrierNetwork(Context context) {

        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        return (manager.getNetworkOperatorName().equals("olleh"));

    }

    /**
     * When a change is requested, returns what enable() or disable() reports, which is whether the
     * request started; otherwise returns the current state. setBluetooth(true) with the adapter
     * already on returns true without calling enable.
     */
    public boolean setBluetooth(boolean enable) {

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean isEnabled = bluetoothAdapter.isEnabled();

        if (enable && !isEnabled) {

            isEnabled = bluetoothAdapter.enable();

        } else if (!enable && isEnabled) {

            isEnabled = bluetoothAdapter.disable();

        }

        return isEnabled;

    }

    /**
     * Public fields built once with the singleton, so every caller shares the same filter
     * instances.
     */
    public InputFilter inputFilterOne = new InputFilterOne(this);

    public InputFilter inputFilterTwo = new InputFilterTwo(this);

    public InputFilter inputFilterThree = new InputFilterThree(this);

}
