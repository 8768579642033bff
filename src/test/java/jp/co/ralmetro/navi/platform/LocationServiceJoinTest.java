package jp.co.ralmetro.navi.platform;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import com.google.android.gms.location.LocationResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device part's location and network drivers as the app joins them, past the configuration
 * (from the start NaviComponents.startup stops at ConfigData.initialize: the engine's native
 * library names and decodes the configuration, and nothing is decoded here). The part is put in
 * the state a phone's part has after a startup and a terminate (its context kept, state
 * TERMINATE), and the part's own start after a terminate runs from there. The host plays the
 * phone: its clock reads the present time, it makes the manifest's service for the bind, grants
 * the location permission, hands a fix to the callback the service gave the fused provider, and
 * tells the network callbacks what the system tells them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LocationServiceJoinTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void endPart() throws Exception {
        NaviComponents part = NaviComponents.getInstance();
        part.setLocationCallback(null);
        part.terminate();
        // the part is a static singleton: the next test finds it as the app's first start does
        set(part, "mnNaviComponentsState", NaviComponents.ServiceState.INITIAL);
        set(part, "mContext", null);
    }

    @Test
    public void theStartAfterATerminateBindsTheServiceAndAFixReachesTheListeners() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationUpdatesService service = Robolectric.buildService(LocationUpdatesService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, LocationUpdatesService.class),
                new ComponentName(app, LocationUpdatesService.class), service.binder);

        NaviComponents part = NaviComponents.getInstance();
        set(part, "mContext", app);
        set(part, "mnNaviComponentsState", NaviComponents.ServiceState.TERMINATE);
        assertTrue(part.startup(app, "customer"));
        ShadowLooper.idleMainLooper();
        assertEquals(LocationUpdatesService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        List<Integer> states = new ArrayList<>();
        part.registerDrivingRegulationsCallback(states::add);
        BlockingQueue<Location> fixes = new LinkedBlockingQueue<>();
        part.setLocationCallback(fixes::add);

        Location fix = new Location("fused");
        fix.setLatitude(35.6812);
        fix.setLongitude(139.7671);
        fix.setSpeed(1.0f);
        fix.setBearing(-30.0f);
        fix.setTime(System.currentTimeMillis());
        service.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        ShadowLooper.idleMainLooper();

        Location heard = fixes.poll(5, TimeUnit.SECONDS);
        assertNotNull(heard);
        assertEquals(139.7671, heard.getLongitude(), 1e-9);
        assertEquals(330.0f, heard.getBearing(), 1e-3f);
        // unknown on registering, then not regulated at 3.6 km/h
        assertEquals(List.of(-1, 0), states);
    }

    @Test
    public void theNetworkManagerReportsConnectivityChanges() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkStatusManager manager = new NetworkStatusManager(app);
        manager.startMonitoringNetworkStatus();
        DevicePartStandIn.NetworkStatusManagerNatives nativeSide = Shadow.extract(manager);

        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
        assertTrue(manager.isNetworkAvailable());
        assertEquals(Boolean.TRUE, nativeSide.connected);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        assertEquals(Boolean.FALSE, nativeSide.connected);
        manager.stopMonitoringNetworkStatus();
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void aServerErrorWithoutABodyReachesTheNativeSideAsItsStatus() throws Exception {
        // A server that answers a request with 404 and no body, as the host's HTTP client sees it: no error stream.
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            HttpRequest request = new HttpRequest();
            request.setURL("http://127.0.0.1:" + server.getAddress().getPort() + "/missing");
            HttpResponseHeaders response = new HttpSender(request).execute();
            assertEquals(404, response.getStatus());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aCookieSetByARedirectIsSentToItsTarget() throws Exception {
        // "/a" redirects to "/b" and sets a cookie; "/b" answers 200 only when the request carries it.
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/a", exchange -> {
            exchange.getResponseHeaders().set("Location", base + "/b");
            exchange.getResponseHeaders().set("Set-Cookie", "session=abc");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/b", exchange -> {
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            exchange.sendResponseHeaders(null != cookie && cookie.contains("session=abc") ? 200 : 403, -1);
            exchange.close();
        });
        server.start();
        try {
            HttpRequest request = new HttpRequest();
            request.setURL(base + "/a");
            HttpResponseHeaders response = new HttpSender(request).execute();
            assertEquals(200, response.getStatus());
        } finally {
            server.stop(0);
        }
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
