/*
 * Checks that PageCache.getPage returns the same Models.empty instance it is given when the second
 * argument is null.
 */
package app.engine;

import static org.junit.Assert.assertSame;

import app.model.Models;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageCacheTest {

    @Test
    public void aCachedPageComesBackUnwrapped() {
        assertSame(Models.empty, PageCache.getPage(Models.empty, null));
    }
}
