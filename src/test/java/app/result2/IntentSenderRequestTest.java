/*
 * Checks that an IntentSenderRequest built with a fill-in intent and flags comes back from a
 * parcel with the same sender, extras, flag values and mask.
 */
package app.result2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentSenderRequestTest {

    /** Robolectric's PendingIntent gives an IntentSender without a binder, which cannot be parcelled. */
    private final IntentSender sender = new IntentSender(new Binder());

    @Test
    public void builtRequestSurvivesParcelRoundTrip() {
        // The values set only NEW_TASK, while the mask covers both NEW_TASK and CLEAR_TOP. Because
        // the two differ, a swap of flagsValues and flagsMask after the round trip would be
        // caught.
        IntentSenderRequest request = new IntentSenderRequest.Builder(sender)
                .setFillInIntent(new Intent().putExtra("k", "v"))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .build();

        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // The parcel is rewound so CREATOR reads from the first written field.
        parcel.setDataPosition(0);
        IntentSenderRequest copy = IntentSenderRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // The copy compares equal because both senders wrap the same binder.
        assertEquals(sender, copy.getIntentSender());
        assertEquals("v", copy.getFillInIntent().getStringExtra("k"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, copy.flagsValues);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, copy.flagsMask);
    }
}
