/*
 * Picks a device-specific id supplier, caches it and hands it out, and also reads an id from the
 * Nubia content provider and exchanges bug-track logs and apdid data with a report service.
 * getDeviceIdHelper inspects Build fields and system properties on its first call, stores the
 * chosen supplier in the static deviceIdProvider and returns that same object afterwards.
 * sendBugTrackLog and fetchApdidInfo both go through the static reportClient, which must be
 * assigned before either runs. fetchApdidInfo starts a ReportTask thread and waits on the shared
 * DataReporter.lastResult. construct gives Gson a ConcurrentHashMap.
 */
package deviceid;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import oaid.IdSupplier;

import com.welsalia.common.SystemPropertyUtils;
import com.welsalia.common.util.StringUtil;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.google.gson.internal.ObjectConstructor;

import vendor.AsusIdSupplier;
import vendor.CoolpadIdSupplier;
import vendor.DefaultIdSupplier;
import vendor.FreemeIdSupplier;
import vendor.GenericIdSupplier;
import vendor.HonorIdSupplier;
import vendor.HuaweiIdSupplier;
import vendor.LenovoIdSupplier;
import vendor.MeizuIdSupplier;
import vendor.NubiaIdSupplier;
import vendor.OppoFallbackIdSupplier;
import vendor.OppoIdSupplier;
import vendor.PrizeIdSupplier;
import vendor.SamsungIdSupplier;
import vendor.UiVersionIdSupplier;
import vendor.UnsupportedIdSupplier;
import vendor.VivoIdSupplier;
import vendor.XiaomiIdSupplier;

import storage.StorageInfo;

import provider.OaidProvider;
import query.OaidQuery;
import report.DataReporter;
import report.ReportTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceIdManager implements OaidProvider, ObjectConstructor<Object>, OaidQuery {
    /**
     * Supplier cached by getDeviceIdHelper; once set it is returned unchanged, whatever context
     * later callers pass.
     */
    public static IdSupplier deviceIdProvider;
    public static DeviceIdManager instance;
    /**
     * Used without a null check by sendBugTrackLog and fetchApdidInfo, so it must be set before
     * they are called.
     */
    public static DataReporter reportClient;

    /**
     * Returns null unless storage is mounted read-write or read-only. Sizes are computed in long,
     * so 1,000,000 free blocks of 4096 bytes give 4,096,000,000 bytes, a value that would overflow
     * int.
     */
    public static StorageInfo createExternalStorageInfo() {
        String state = Environment.getExternalStorageState();
        boolean ready = "mounted".equals(state) || "mounted_ro".equals(state);
        if (!ready) {
            return null;
        }
        File directory = Environment.getExternalStorageDirectory();
        StorageInfo storageInfo = new StorageInfo();
        storageInfo.directory = directory;
        StatFs statFs = new StatFs(directory.getAbsolutePath());
        long blockSize = statFs.getBlockSize();
        long totalBlocks = statFs.getBlockCount();
        long freeBlocks = statFs.getAvailableBlocks();
        storageInfo.totalBytes = totalBlocks * blockSize;
        storageInfo.availableBytes = freeBlocks * blockSize;
        return storageInfo;
    }

    /**
     * get oaid instance
     *
     * @param context context
     * @return IdSupplier instance
     */
    public static IdSupplier getDeviceIdHelper(Context context) {
        // Any context that is not an Application is replaced by its application context, so the
        // supplier kept in the static cache holds that context; null passes through unchanged.
        if (context != null && !(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        // Detection runs only while the cache is empty, but the context is normalized even when
        // the cached supplier is returned.
        if (deviceIdProvider != null) return deviceIdProvider;
        // Branches are tried in order and the first match wins; MANUFACTURER and BRAND compare
        // case-insensitively, so brand "zuk" selects the Lenovo supplier.
        boolean isLenovo = Build.MANUFACTURER.equalsIgnoreCase("LENOVO") || Build.BRAND.equalsIgnoreCase("LENOVO") || Build.BRAND.equalsIgnoreCase("ZUK");
        if (isLenovo || Build.MANUFACTURER.equalsIgnoreCase("MOTOLORA") || Build.BRAND.equalsIgnoreCase("MOTOLORA")) {
            deviceIdProvider = new LenovoIdSupplier(context);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("MEIZU") || Build.BRAND.equalsIgnoreCase("MEIZU") || Build.DISPLAY.toUpperCase().contains("FLYME")) {
            deviceIdProvider = new MeizuIdSupplier(context);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("NUBIA") || Build.BRAND.equalsIgnoreCase("NUBIA")) {
            deviceIdProvider = new NubiaIdSupplier(context);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("XIAOMI") || Build.BRAND.equalsIgnoreCase("XIAOMI") || Build.BRAND.equalsIgnoreCase("REDMI")) {
            deviceIdProvider = new XiaomiIdSupplier(context);
        } else if (!TextUtils.isEmpty(SystemPropertyUtils.get("ro.miui.ui.version.name", "")) || Build.MANUFACTURER.equalsIgnoreCase("BLACKSHARK") || Build.BRAND.equalsIgnoreCase("BLACKSHARK")) {
            deviceIdProvider = new XiaomiIdSupplier(context);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("SAMSUNG") || Build.BRAND.equalsIgnoreCase("SAMSUNG")) {
            deviceIdProvider = new SamsungIdSupplier(context);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("VIVO") || !TextUtils.isEmpty(SystemPropertyUtils.get("ro.vivo.os.version", ""))) {
            deviceIdProvider = new VivoIdSupplier(context);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("ASUS") || Build.BRAND.equalsIgnoreCase("ASUS")) {
            deviceIdProvider = new AsusIdSupplier(context);
        } else {
            // An Honor brand gets the Honor supplier only if it reports support; otherwise it
            // falls to the Huawei branch below, which also matches HONOR.
            IdSupplier honorIdSupplier = Build.BRAND.equalsIgnoreCase("HONOR") ? new HonorIdSupplier(context) : null;
            if (honorIdSupplier != null && honorIdSupplier.isSupported()) {
                deviceIdProvider = honorIdSupplier;
            } else if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") || Build.BRAND.equalsIgnoreCase("HUAWEI") || Build.BRAND.equalsIgnoreCase("HONOR") || !TextUtils.isEmpty(SystemPropertyUtils.get("ro.build.version.emui", ""))) {
                deviceIdProvider = new HuaweiIdSupplier(context);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("REALME") || !TextUtils.isEmpty(SystemPropertyUtils.get("ro.build.version.opporom", "")) || Build.MANUFACTURER.equalsIgnoreCase("ONEPLUS") || Build.BRAND.equalsIgnoreCase("ONEPLUS")) {
                // OPPO, Realme and OnePlus try the primary supplier and swap to the fallback when
                // it reports no support.
                deviceIdProvider = new OppoIdSupplier(context);
                if (!deviceIdProvider.isSupported()) {
                    deviceIdProvider = new OppoFallbackIdSupplier(context);
                }
            } else {
                // Coolpad devices ship a dedicated device id package
                boolean hasCoolpadSupport = false;
                // getPackageInfo throws when the package is not installed, so reaching the next
                // line means it exists; any exception leaves the flag false.
                try {
                    context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
                    hasCoolpadSupport = true;
                } catch (Exception exception) {
                }
                if (hasCoolpadSupport) {
                    deviceIdProvider = new CoolpadIdSupplier(context);
                } else if (SystemPropertyUtils.get("ro.odm.manufacturer", "").equalsIgnoreCase("PRIZE")) {
                    deviceIdProvider = new PrizeIdSupplier(context);
                } else if (!TextUtils.isEmpty(SystemPropertyUtils.get("ro.build.freeme.label", ""))) {
                    deviceIdProvider = new FreemeIdSupplier(context);
                } else if (!TextUtils.isEmpty(SystemPropertyUtils.get("ro.build.uiversion", ""))) {
                    // If none of these properties match, deviceIdProvider stays null and the
                    // generic chain below decides.
                    deviceIdProvider = new UiVersionIdSupplier(context);
                }
            }
        }
        // A vendor supplier is kept only if it reports support. Otherwise generic, then default,
        // then UnsupportedIdSupplier are tried, so this method never returns null and the cache
        // ends up holding whichever was chosen.
        if (deviceIdProvider != null && deviceIdProvider.isSupported()) {
            return deviceIdProvider;
        }
        deviceIdProvider = new GenericIdSupplier(context);
        if (!deviceIdProvider.isSupported()) {
            deviceIdProvider = new DefaultIdSupplier(context);
            if (!deviceIdProvider.isSupported()) {
                deviceIdProvider = new UnsupportedIdSupplier();
            }
        }
        return deviceIdProvider;
    }


    @Override
    public Object construct() {
        return new ConcurrentHashMap<>();
    }


    @Override
    public String getOaid(Context context) {
        String oaid = null;
        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/" + "oaid");
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
            }
            cursor.close();
        }
        return oaid;
    }

    /**
     * Returns false for a blank body, when no bug-track service is set, when the call throws (the
     * error is swallowed) or when the reply is blank; otherwise the body is encoded first and the
     * reply's success field decides.
     */
    public boolean sendBugTrackLog(String body) throws JSONException {
        boolean result = false;

        if (StringUtil.isBlank(body)) {
            return result;
        }
        if (reportClient.bugTrackService != null) {
            String logCollect = null;
            try {
                logCollect = reportClient.bugTrackService.logCollect(StringUtil.encode(body));
            } catch (Throwable e) {
            }
            if (!StringUtil.isBlank(logCollect)) {
                JSONObject jsonObject = new JSONObject(logCollect);
                // The cast fails when success is not a JSON boolean, and a missing success key
                // throws JSONException to the caller.
                result = (Boolean) jsonObject.get("success");
            }
        }
        return result;
    }

    /**
     * Copies the request into a DataReportRequest with bizType "1" and four ids in bizData, runs
     * it on a background ReportTask and maps the reply to an ApdidResult; returns null for a null
     * request or when no result arrives.
     */
    public ApdidResult fetchApdidInfo(ApdidRequest request) throws InterruptedException {
        DataReportRequest reportRequest = new DataReportRequest();
        if (request == null) {
            reportRequest = null;
        } else {
            reportRequest.os = request.os;
            reportRequest.rpcVersion = request.rpcVersion;
            reportRequest.bizType = "1";
            reportRequest.bizData = new HashMap<>();
            reportRequest.bizData.put("apdid", request.apdid);
            reportRequest.bizData.put("apdidToken", request.apdidToken);
            reportRequest.bizData.put("umidToken", request.umidToken);
            reportRequest.bizData.put("dynamicKey", request.dynamicKey);
            reportRequest.deviceData = request.deviceData;
        }
        DataReporter reporter = reportClient;
        DataReportResult result = null;
        if (reportRequest != null) {
            if (reporter.dataReportService != null) {
                // The shared result is cleared before the thread starts so the loop below waits
                // for this report's answer, not an earlier one.
                DataReporter.lastResult = null;
                new Thread(new ReportTask(reporter, reportRequest)).start();
                // poll in 50 ms steps until the background report delivers a result or the wait runs out
                for (int remaining = 300000; DataReporter.lastResult == null && remaining >= 0; remaining -= 50) {
                    // Counting 300000 down to 0 in steps of 50 allows 6001 sleeps, about 300
                    // seconds, during which the calling thread blocks; an interrupt ends the wait
                    // with InterruptedException.
                    Thread.sleep(50L);
                }
            }
            // Without a data report service no thread starts and lastResult is read as it stands,
            // which may be left over from an earlier call.
            result = DataReporter.lastResult;
        }
        ApdidResult apdidEntity = null;

        if (result != null) {
            apdidEntity = new ApdidResult();
            apdidEntity.success = result.success;
            apdidEntity.resultCode = result.resultCode;
            Map<String, String> resultData = result.resultData;
            if (resultData != null) {
                apdidEntity.apdid = resultData.get("apdid");
                apdidEntity.apdidToken = resultData.get("apdidToken");
                apdidEntity.dynamicKey = resultData.get("dynamicKey");
                apdidEntity.timeInterval = resultData.get("timeInterval");
                apdidEntity.webrtcUrl = resultData.get("webrtcUrl");
                apdidEntity.extra = "";

                // drmSwitch is read by position: character 0 sets the primary value and character
                // 2 the secondary, so "1,0" gives "1" and "0"; a one- or two-character value sets
                // only the primary.
                String drmSwitch = resultData.get("drmSwitch");
                if (StringUtil.isNotBlank(drmSwitch)) {
                    if (drmSwitch.length() >= 1) {
                        apdidEntity.drmSwitchPrimary = ("" + drmSwitch.charAt(0));
                    }
                    if (drmSwitch.length() >= 3) {
                        apdidEntity.drmSwitchSecondary = ("" + drmSwitch.charAt(2));
                    }
                }

                // Set only when the key exists, so the field keeps its default otherwise; a key
                // mapped to null sets null.
                if (resultData.containsKey("apse_degrade")) {
                    apdidEntity.apseDegrade = resultData.get("apse_degrade");
                }
            }
        }

        return apdidEntity;
    }
}
