/*
 * Checks ActivityResult's parcel round trip and its text forms. A result is written, the parcel
 * rewound and read back through CREATOR, and then the code, action and extra are compared. Then
 * resultCodeToString and toString are checked for the two named codes and for an unnamed one.
 */
package app.result2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {

    @Test
    public void survivesParcelRoundTrip() {
        ActivityResult result = new ActivityResult(Activity.RESULT_OK, new Intent("app.DONE").putExtra("k", "v"));
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // Rewinding is needed before reading, or CREATOR would start reading after the written
        // data.
        parcel.setDataPosition(0);

        ActivityResult copy = ActivityResult.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(Activity.RESULT_OK, copy.resultCode);
        assertEquals("app.DONE", copy.getData().getAction());
        assertEquals("v", copy.getData().getStringExtra("k"));
    }

    @Test
    public void namesResultCodes() {
        assertEquals("RESULT_OK", ActivityResult.resultCodeToString(Activity.RESULT_OK));
        assertEquals("RESULT_CANCELED", ActivityResult.resultCodeToString(Activity.RESULT_CANCELED));
        // A code without a name prints as its decimal number.
        assertEquals("5", ActivityResult.resultCodeToString(5));
        // A null intent prints as data=null.
        assertEquals("ActivityResult{resultCode=5, data=null}", new ActivityResult(5, null).toString());
    }
}
