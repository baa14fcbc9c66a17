package app.result2;

import android.annotation.SuppressLint;

import app.contract.ResultContract;
import app.options.Continuation;

public abstract class ActivityResultLauncher<I> {

    /**
     * Same as launchWithOptions with null options.
     */
    public void launch(@SuppressLint("UnknownNullness") I input) {
        launchWithOptions(input, null);
    }

    public abstract void launchWithOptions(@SuppressLint("UnknownNullness") I input,
            Continuation options);

    public abstract void unregister();

    public abstract ResultContract<I, ?> getContract();
}
