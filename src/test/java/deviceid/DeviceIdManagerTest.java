/*
 * Exercises DeviceIdManager under Robolectric. It checks which vendor id supplier is picked from
 * the faked manufacturer, brand, ODM-manufacturer property and installed id-service packages, and
 * that the pick is cached in a static field until cleared. It also reads the first id row from a
 * fake content provider and derives external-storage sizes from StatFs. Last, it sends a bug-track
 * log or an apdid report through a static DataReporter whose services are swapped for lambdas that
 * script replies and failures.
 */
package deviceid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.welsalia.common.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import oaid.IdSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemProperties;
import report.DataReporter;
import storage.StorageInfo;
import vendor.*;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdManagerTest {
    /**
     * JUnit makes a new test object for each test method, so app and manager are fresh each time;
     * the static fields on DeviceIdManager, DataReporter and NubiaIds are not, which is why the
     * tests reset them before use.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final DeviceIdManager manager = new DeviceIdManager();

    // Sets maker and brand, installs the given id services, and asks for a fresh choice.
    private IdSupplier pick(String maker, String brand, String... services) {
        ShadowBuild.setManufacturer(maker);
        ShadowBuild.setBrand(brand);
        for (String service : services) {
            PackageInfo info = new PackageInfo();
            info.packageName = service;
            // Packages installed here stay installed for the rest of the test, so each later pick
            // also sees the services of earlier picks; its result depends on all of them, not only
            // on its own arguments.
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // Clearing the cached supplier forces a new choice; without it getDeviceIdHelper keeps
        // returning whatever an earlier call stored.
        DeviceIdManager.deviceIdProvider = null;
        return DeviceIdManager.getDeviceIdHelper(app);
    }

    @Test
    public void picksSupplierInWrittenOrderAndCachesIt() {
        // Maker and brand each match a different supplier and both services are installed; the
        // maker's supplier wins, so its check runs ahead of the brand's.
        assertTrue(pick("LENOVO", "MEIZU", "com.zui.deviceidservice", "com.meizu.flyme.openidsdk") instanceof LenovoIdSupplier);
        ShadowBuild.setManufacturer("SAMSUNG");
        // Only the maker changes and the cache is not cleared, so the stored supplier comes back
        // unchanged.
        assertTrue(DeviceIdManager.getDeviceIdHelper(app) instanceof LenovoIdSupplier);
        // An unknown maker with this brand yields the brand's supplier; the brand's service from
        // the first pick is still installed at this point.
        assertTrue(pick("unknown", "MEIZU") instanceof MeizuIdSupplier);
        // The ODM-manufacturer override stays in force for the remaining picks of this test.
        ShadowSystemProperties.override("ro.odm.manufacturer", "prize");
        assertTrue(pick("unknown", "unknown", "com.prize.deviceidservice") instanceof PrizeIdSupplier);
        // The previous pick's service and ODM property are still in place, yet adding this service
        // yields a different supplier.
        assertTrue(pick("unknown", "unknown", "com.coolpad.deviceidsupport") instanceof CoolpadIdSupplier);
    }

    @Test
    public void honorAndOppoFallBackWithoutTheirService() {
        // The same maker and brand give the first supplier while only its account service is
        // installed; once the second service is also present, the second supplier is chosen
        // instead.
        assertTrue(pick("HUAWEI", "HONOR", "com.huawei.hwid") instanceof HuaweiIdSupplier);
        assertTrue(pick("HUAWEI", "HONOR", "com.hihonor.id") instanceof HonorIdSupplier);
        // Without the openid service this maker gets its fallback supplier; the next pick adds
        // that service and gets the main supplier, even though this pick's service stays
        // installed.
        assertTrue(pick("OPPO", "OPPO", "com.coloros.mcs") instanceof OppoFallbackIdSupplier);
        assertTrue(pick("OPPO", "OPPO", "com.heytap.openid") instanceof OppoIdSupplier);
    }

    @Test
    public void unsupportedMakerFallsBackToGenericThenDefault() {
        // A maker with no supplier of its own and no id service gives UnsupportedIdSupplier.
        // Adding the gms package gives DefaultIdSupplier. Adding com.mdid.msa as well gives
        // GenericIdSupplier, so that supplier outranks the default.
        assertTrue(pick("XIAOMI", "XIAOMI") instanceof UnsupportedIdSupplier);
        assertTrue(pick("XIAOMI", "XIAOMI", "com.google.android.gms") instanceof DefaultIdSupplier);
        assertTrue(pick("XIAOMI", "XIAOMI", "com.mdid.msa") instanceof GenericIdSupplier);
    }

    /**
     * Fake content provider: every query ignores its uri, projection, selection and sort order. It
     * returns a cursor with the single column device_ids_grndid and one row for each entry of the
     * static ids array.
     */
    public static class NubiaIds extends ContentProvider {
        static String[] ids = {};

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"device_ids_grndid"});
            for (String id : ids) cursor.addRow(new Object[] {id});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void getOaidReadsFirstRowOfNubiaProvider() {
        // Registered under the authority that getOaid is expected to query; ids is static, so each
        // case sets it before calling.
        Robolectric.setupContentProvider(NubiaIds.class, "cn.nubia.provider.deviceid.dataid");
        NubiaIds.ids = new String[] {};
        // An empty cursor makes getOaid return null rather than throw.
        assertNull(manager.getOaid(app));
        NubiaIds.ids = new String[] {"oaid-1", "oaid-2"};
        // With two rows, only the first row's value is returned.
        assertEquals("oaid-1", manager.getOaid(app));
    }

    @Test
    public void constructGivesNewEmptyMap() {
        Object map = manager.construct();
        // HashMap equality compares entries, so this only proves the map is empty; assertNotSame
        // then shows that each call builds a new map.
        assertEquals(new HashMap<>(), map);
        assertNotSame(map, manager.construct());
    }

    @Test
    public void externalStorageInfoOnlyWhenMounted() {
        // With the storage state set to removed, the method returns null.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertNull(DeviceIdManager.createExternalStorageInfo());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 1,000,000 blocks in total, 0 free and 250,000 available. ShadowStatFs uses
        // 4,096-byte blocks, giving 1,000,000 × 4,096 = 4,096,000,000 total bytes and 250,000 ×
        // 4,096 = 1,024,000,000 available bytes. The zero free count shows that available bytes
        // come from the available-block count.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 0, 250_000);
        StorageInfo info = DeviceIdManager.createExternalStorageInfo();
        assertEquals(4_096_000_000L, info.totalBytes);
        assertEquals(1_024_000_000L, info.availableBytes);
    }

    @Test
    public void sendBugTrackLogReadsSuccessAndFailsOnBadReplies() throws Exception {
        DataReporter client = new DataReporter();
        // reportClient is static, so this one client serves every sendBugTrackLog call below; its
        // bugTrackService field is replaced to script each reply.
        DeviceIdManager.reportClient = client;
        assertTrue(manager.sendBugTrackLog("crash in TimingActivity"));
        // A log holding only a space is refused.
        assertFalse(manager.sendBugTrackLog(" "));
        String[] sent = new String[1];
        // A lambda cannot assign a captured local, so the sent log is stored in a one-element
        // array.
        client.bugTrackService = log -> { sent[0] = log; return "{\"success\":false}"; };
        assertFalse(manager.sendBugTrackLog("log"));
        // The service receives the log encoded with StringUtil.encode, not the raw text.
        assertEquals(StringUtil.encode("log"), sent[0]);
        // A throwing service, an empty reply and a missing service each give false instead of an
        // exception.
        client.bugTrackService = log -> { throw new IllegalStateException("offline"); };
        assertFalse(manager.sendBugTrackLog("log"));
        client.bugTrackService = log -> "";
        assertFalse(manager.sendBugTrackLog("log"));
        client.bugTrackService = null;
        assertFalse(manager.sendBugTrackLog("log"));
    }

    private static ApdidRequest request() {
        ApdidRequest request = new ApdidRequest();
        request.os = "android";
        request.apdid = "A1";
        request.apdidToken = "T1";
        request.dynamicKey = "K1";
        return request;
    }

    @Test
    public void fetchApdidInfoMapsTheReport() throws Exception {
        DeviceIdManager.reportClient = new DataReporter();
        // With the default DataReporter, the result carries back the request's apdid, token and
        // key, and extra is an empty string, not null.
        ApdidResult result = manager.fetchApdidInfo(request());
        assertTrue(result.success);
        assertEquals("A1", result.apdid);
        assertEquals("T1", result.apdidToken);
        assertEquals("K1", result.dynamicKey);
        assertEquals("", result.extra);
    }

    @Test
    public void fetchApdidInfoSplitsDrmSwitchAndKeepsDegradeOnlyWhenPresent() throws Exception {
        Map<String, String> reply = new HashMap<>();
        DataReportRequest[] sent = new DataReportRequest[1];
        DeviceIdManager.reportClient = new DataReporter();
        // The fake service keeps the request it got and answers with a copy of reply, so later
        // edits to reply change only the answers to later calls.
        DeviceIdManager.reportClient.dataReportService = request -> {
            sent[0] = request;
            DataReportResult result = new DataReportResult();
            result.resultData = new HashMap<>(reply);
            return result;
        };
        // With "1,0" the secondary switch comes out as "0".
        reply.put("drmSwitch", "1,0");
        reply.put("apse_degrade", "1");
        ApdidResult result = manager.fetchApdidInfo(request());
        // The outgoing report carries business type "1" and the request's os.
        assertEquals("1", sent[0].bizType);
        assertEquals("android", sent[0].os);
        assertEquals("0", result.drmSwitchSecondary);
        assertEquals("1", result.apseDegrade);
        // A value without a comma gives primary "1" and no secondary, so the primary is not simply
        // the whole text before a comma.
        reply.put("drmSwitch", "10");
        // Once apse_degrade is gone from the reply, apseDegrade is null rather than an empty
        // string.
        reply.remove("apse_degrade");
        result = manager.fetchApdidInfo(request());
        assertEquals("1", result.drmSwitchPrimary);
        assertNull(result.drmSwitchSecondary);
        assertNull(result.apseDegrade);
    }

    @Test
    public void fetchApdidInfoGivesNullWithoutRequestOrResult() throws Exception {
        DeviceIdManager.reportClient = new DataReporter();
        // A null request gives null.
        assertNull(manager.fetchApdidInfo(null));
        DeviceIdManager.reportClient.dataReportService = null;
        // With neither a service nor a stored last result, the reporter has no reply, and
        // fetchApdidInfo returns null rather than throwing.
        DataReporter.lastResult = null;
        assertNull(manager.fetchApdidInfo(request()));
    }
}
