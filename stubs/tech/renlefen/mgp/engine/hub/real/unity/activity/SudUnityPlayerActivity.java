// Stand-in for the Sud mini-game SDK under its renamed package (tech.renlefen.mgp), which no registry serves: the activity that would host the game's player; with no player here it finishes at once.
package tech.renlefen.mgp.engine.hub.real.unity.activity;

import android.app.Activity;
import android.os.Bundle;

public class SudUnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
