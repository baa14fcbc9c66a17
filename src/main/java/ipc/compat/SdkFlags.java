package ipc.compat;

import android.app.PendingIntent;
import android.os.Build;

public final class SdkFlags {

    /**
     * {@link PendingIntent#FLAG_MUTABLE} on SDK 31 and later, or on SDK 30 with a one-letter
     * preview codename from S to Z; otherwise 0.
     */
    public static final int supportFlags = isAtLeastS() ? PendingIntent.FLAG_MUTABLE : 0;

    private static boolean isAtLeastS() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                return false;
            }
            String codename = Build.VERSION.CODENAME;
            // For example, SDK 30 with codename "S" passes, while release builds report "REL",
            // which fails the length check.
            return codename.length() == 1 && codename.charAt(0) >= 'S' && codename.charAt(0) <= 'Z';
        }
        return true;
    }
}
