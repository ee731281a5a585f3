package base;

import androidx.fragment.app.FragmentActivity;

/** The app's activities share this base: a FragmentActivity, so that each can host the app's fragments. */
public class BaseActivity extends FragmentActivity {
}
