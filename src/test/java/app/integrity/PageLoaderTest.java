/*
 * These tests run PageLoader steps through SerialTaskExecutor against a local AppServer,
 * collecting successes in results and failures in errors. Before each test the server starts and
 * its URL is set under Settings3.SERVER_PROPERTY, and after each test both are undone. runChain
 * enqueues the loader, starts it, then polls the main looper until an outcome arrives.
 */
package app.integrity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.AppServer;

/** The intro's server requests as SerialTaskExecutor runs them: PageLoader, its parser and the callbacks. */
@RunWith(RobolectricTestRunner.class)
public class PageLoaderTest {

    private AppServer server;
    private final List<Object> results = new ArrayList<>();
    private final List<Object> errors = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new AppServer("AES", "0123456789abcdef");
        System.setProperty(Settings3.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(Settings3.SERVER_PROPERTY);
    }

    private void runChain(PageLoader loader) throws Exception {
        SerialTaskExecutor.getInstance().enqueue(loader);
        SerialTaskExecutor.getInstance().processNext();
        // The loop runs at most 200 rounds of 25 ms, about five seconds. Idling the main looper
        // lets callbacks posted there run, and the loop stops at the first result or error.
        for (int i = 0; i < 200 && results.isEmpty() && errors.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void versionStepHandsTheServersVersionToItsListener() throws Exception {
        server.setVersion("2.3.1");
        runChain(new PageLoader().requestVersion(null, null, results::add, (code, error) -> errors.add(error)));
        assertEquals("2.3.1", ((TextNode) results.get(0)).getText());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void affiliatesOfTheTabAreReadFromTheCompactList() throws Exception {
        server.addAffiliate(10, "near", "food", "A2", "a2.png", 0.01, 0.0);
        runChain(new PageLoader().startLoadById(null, 10, results::add));
        ArticleInfo entry = ((ArticlePage) results.get(0)).getEntries().get(0);
        assertEquals("near", entry.getRegion());
        // getAuthor returns text that must parse as a float, and it is compared to 1.112 within
        // 0.001.
        assertEquals(1.112f, Float.valueOf(entry.getAuthor()), 0.001f);
    }
}
