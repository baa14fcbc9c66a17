/*
 * Gives access to an ActivityResultRegistry through one getter.
 */
package app.result2;

import androidx.activity.result.ActivityResultRegistry;

public interface RegistryOwner {

    ActivityResultRegistry getActivityResultRegistry();
}
