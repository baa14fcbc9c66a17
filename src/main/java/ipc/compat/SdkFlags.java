package ipc.compat;

import android.os.Build;

public final class SdkFlags {

    /**
     * {@code 0x2000000} on SDK 31 and later, or on SDK 30 with a one-letter
     * preview codename from S to Z; otherwise 0.
     */
    public static final int supportFlags = isAtLeastS() ? 0x2000000 : 0;

    private static boolean isAtLeastS() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S /*SDK < 31*/) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R /*SDK < 30*/) {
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
