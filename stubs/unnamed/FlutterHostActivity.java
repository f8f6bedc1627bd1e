package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the Flutter engine's host activity. The engine is a host that no registry serves:
 * this activity only creates the messenger that stands for the engine's side and hands it to
 * configureFlutterEngine, and reads the activity's meta-data as the engine does.
 */
public class FlutterHostActivity extends Activity {
    public EngineMessenger messenger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messenger = new EngineMessenger();
        configureFlutterEngine(messenger);
    }

    /** Called once the engine's side exists, for the app to register its channels on it. */
    public void configureFlutterEngine(EngineMessenger messenger) {
    }

    /** The route the Dart side starts on; null lets the engine pick its default. */
    public String getInitialRoute() {
        // Always null here; FlutterActivity first reads the intent's route extra, then the
        // activity's meta-data.
        return null;
    }

    /** Deep links reach the Dart side only when the activity's meta-data turns them on. */
    public boolean isDeepLinkingEnabled() {
        try {
            final Bundle metaData = getActivityMetaData();
            return metaData != null && metaData.getBoolean("flutter_deeplinking_enabled");
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public Bundle getActivityMetaData() throws PackageManager.NameNotFoundException {
        return getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
    }
}
