/*
 * Runs a StubServer for each test and talks to it over the JDK HttpClient, reading replies through
 * the app's own serializable response classes. A wrong password and a cookieless well request both
 * get 401. A good login returns a user with well access but no IADC access. Sending its Set-Cookie
 * value back as the Cookie header then opens a filtered well list holding exactly one well.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvilin.rigvision.data.AWell;
import com.belvilin.rigvision.data.api.ALoginResponse;
import com.belvilin.rigvision.data.api.AWellsResponse;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import kotlinx.serialization.json.Json;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in server's login and cookie, read through the app's own data classes. */
public class StubServerTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private StubServer server;

    @Before
    public void start() throws Exception {
        // Port 0 is passed rather than a fixed port, and every request is built from baseUrl(), so
        // no test depends on a particular port number.
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The request is a GET unless a body is given, in which case the body is POSTed as JSON; a
     * null cookie sends no Cookie header. The path is appended to baseUrl() with no slash added,
     * so the paths here are written without a leading one.
     */
    private HttpResponse<String> send(String path, String body, String cookie) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        if (body != null) {
            request.POST(HttpRequest.BodyPublishers.ofString(body)).header("Content-Type", "application/json");
        }
        if (cookie != null) {
            request.header("Cookie", cookie);
        }
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void loginCookieOpensTheFilteredWellList() throws Exception {
        String wells = "api/wells?companyId=2&includeActive=false&includeInactive=true&includeCompleted=false";
        assertEquals(401, send("api/auth/login", "{\"username\":\"driller\",\"password\":\"wrong\"}", null).statusCode());
        assertEquals(401, send(wells, null, null).statusCode());

        HttpResponse<String> login = send("api/auth/login", "{\"username\":\"driller\",\"password\":\"drill123\",\"rememberMe\":true}", null);
        assertEquals(200, login.statusCode());
        ALoginResponse user = Json.Default.decodeFromString(ALoginResponse.Companion.serializer(), login.body());
        assertTrue(user.getHasWellAccess());
        assertFalse(user.getHasIadcAccess());
        // the app sends the whole Set-Cookie value back
        String cookie = login.headers().firstValue("Set-Cookie").orElseThrow();

        HttpResponse<String> answer = send(wells, null, cookie);
        assertEquals(200, answer.statusCode());
        List<AWell> items = Json.Default.decodeFromString(AWellsResponse.Companion.serializer(), answer.body()).getItems();
        assertEquals(1, items.size());
        assertEquals(103, items.get(0).getId());
        assertEquals("Redstone Energy", items.get(0).getCompanyName());
    }
}
