package fragments;

import androidx.fragment.app.FragmentActivity;

/**
 * Host activity whose support fragment manager holds the lifecycle fragment.
 */
public class StringDecoder extends FragmentActivity {
}
