/*
 * Checks that PageWriter, invoked with a channel, sends exactly one value: a PageLoader whose
 * delegate is the PageLoader3 the writer was built with. The lambda channel keeps each sent value
 * and ignores the flag.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageWriterTest {

    @Test
    public void aWrittenPageSendsALoadForItsLoader() {
        PageLoader3 loader = new PageLoader3();
        List<Object> sent = new ArrayList<>();
        new PageWriter(loader).invoke((PageChannel) (value, flag) -> sent.add(value));
        assertEquals(1, sent.size());
        assertSame(loader, ((PageLoader) sent.get(0)).delegate);
    }
}
