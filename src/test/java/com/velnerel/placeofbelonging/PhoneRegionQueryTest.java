/*
 * Checks PhoneRegionQuery.queryRegion against one local RegionQueryServer shared by the whole
 * class. A known number gives the province and city joined with no separator. A number the service
 * cannot place, or a failed request, gives the empty string.
 */
package com.velnerel.placeofbelonging;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import showapi.RegionQueryServer;

@RunWith(RobolectricTestRunner.class)
public class PhoneRegionQueryTest {
    private static RegionQueryServer server;

    @BeforeClass
    public static void startService() throws Exception {
        server = new RegionQueryServer(0);
        System.setProperty("region.query.url", server.url());
    }

    @AfterClass
    public static void stopService() {
        server.stop();
        System.clearProperty("region.query.url");
    }

    @Test
    public void numberGivesProvinceAndCity() {
        assertEquals("广东深圳", PhoneRegionQuery.queryRegion("13588881234"));
    }

    @Test
    public void numberTheServiceCannotPlaceGivesEmpty() {
        assertEquals("", PhoneRegionQuery.queryRegion("12345"));
    }

    @Test
    public void failedRequestGivesEmpty() {
        // No server is expected on loopback port 1, so the request fails. The finally block
        // restores the shared server's URL for the other tests.
        System.setProperty("region.query.url", "http://127.0.0.1:1/6-1");
        try {
            assertEquals("", PhoneRegionQuery.queryRegion("13588881234"));
        } finally {
            System.setProperty("region.query.url", server.url());
        }
    }
}
