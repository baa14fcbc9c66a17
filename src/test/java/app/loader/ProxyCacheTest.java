/*
 * Builds a throwaway package under Robolectric whose assets are a JSON index and two files, then
 * checks how ProxyCache reads it. setUp writes the package as a zip with entries under assets/. It
 * registers the zip with the shadow package manager and keeps a context for that package, so every
 * test starts from the same installed assets. One test checks the base path and entry name the
 * cache derives, and how lookup and findResolver map request paths to entries. The other serves
 * one request over a loopback socket and checks that only the requested asset's bytes are loaded.
 */
package app.loader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.assets.AssetLoader;
import app.cache.TaskUtils;
import app.flow.MimeTypeResolver;
import app.task.Decoder;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProxyCacheTest {

    /**
     * These are the bytes the index page's resolver must hold after serve; they are compared by
     * content.
     */
    private static final byte[] PAGE = "<html>page</html>".getBytes(StandardCharsets.UTF_8);

    private Context context;

    /** Installs a package whose assets are the index and two files, and returns its context. */
    @Before
    public void setUp() throws Exception {
        // Each entry names its MIME type and key under the names ProxyCache.load reads.
        String mimeKey = Decoder.decode(-270606561970867L);
        String keyKey = Decoder.decode(-270615151905459L);
        // The index keys are asset paths relative to assets/. Both sit under www, which the test
        // expects the cache to take as its prefix.
        JSONObject index = new JSONObject()
                .put("www/css/site.css", new JSONObject().put(mimeKey, "text/css").put(keyKey, "k1"))
                .put("www/index.html", new JSONObject().put(mimeKey, "text/html").put(keyKey, "k2"));

        File apk = File.createTempFile("proxycache", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // The index is stored under the asset name TaskUtils.label, next to the files it
            // describes.
            put(zip, TaskUtils.label, index.toString().getBytes(StandardCharsets.UTF_8));
            put(zip, "www/index.html", PAGE);
            put(zip, "www/css/site.css", "p {}".getBytes(StandardCharsets.UTF_8));
        }
        PackageInfo info = new PackageInfo();
        info.packageName = "proxycache.assets";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // Both source dirs point at the zip, so the package's assets resolve to its entries.
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(info);
        context = app.createPackageContext(info.packageName, 0);
    }

    private static void put(ZipOutputStream zip, String asset, byte[] bytes) throws Exception {
        // The assets/ prefix is added here, so callers pass names relative to the assets folder.
        zip.putNextEntry(new ZipEntry("assets/" + asset));
        zip.write(bytes);
        zip.closeEntry();
    }

    @Test
    public void loadChoosesTheShortestBasePathAndLookupFindsEachEntry() {
        ProxyCache cache = new ProxyCache(context);

        assertEquals("www", cache.prefix);
        assertEquals("index.html", cache.name);
        MimeTypeResolver css = cache.lookup("/css/site.css");
        assertEquals("www/css/site.css", css.assetName);
        assertEquals("text/css", css.mimeType);
        assertEquals("k1", css.assetKey);
        assertEquals("text/html", cache.findResolver("/index.html", (short) 0, (byte) 0).mimeType);
        // An unknown path gives null from both lookup and findResolver, with no exception.
        assertNull(cache.lookup("/missing.html"));
        assertNull(cache.findResolver("/missing.html", (short) 0, (byte) 0));
    }

    @Test
    public void serveReadsTheAssetOfAStoredUrlIntoItsResolver() throws Exception {
        ProxyCache cache = new ProxyCache(context);
        Properties params = new Properties();
        // The URL to serve is stored under the name that AssetLoader.decodeString returns for two
        // empty arrays.
        params.setProperty(AssetLoader.decodeString(new byte[0], new byte[0]), "/index.html");

        // The server uses backlog 1 on loopback with a free port. The client socket exists only so
        // that accept returns a connected socket for serve.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
                Socket client = new Socket(server.getInetAddress(), server.getLocalPort());
                Socket accepted = server.accept()) {
            cache.serve(accepted, params);
        }

        // Only the requested asset is read into its resolver, and the CSS entry's data stays null.
        assertArrayEquals(PAGE, cache.lookup("/index.html").data);
        assertNull(cache.lookup("/css/site.css").data);
    }
}
