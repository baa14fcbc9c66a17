/*
 * Abstract launcher for input type I: launch is shorthand for launchWithOptions with null options,
 * and subclasses start the request, undo registration and expose their contract.
 */
package app.result2;

import android.annotation.SuppressLint;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public abstract class ActivityResultLauncher<I> {

    public void launch(@SuppressLint("UnknownNullness") I input) {
        launchWithOptions(input, null);
    }

    public abstract void launchWithOptions(@SuppressLint("UnknownNullness") I input,
            ActivityOptionsCompat options);

    public abstract void unregister();

    public abstract ActivityResultContract<I, ?> getContract();
}
