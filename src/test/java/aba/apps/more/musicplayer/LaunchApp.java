/*
 * Boots the app inside Robolectric the way a device would, then follows its chain of activity
 * launches to the last screen. It reads the package's requested permissions and declared services,
 * grants the permissions, creates each service and registers its binder so bindService reaches it,
 * then builds the launcher intent's activity. Each activity is polled for the next one it starts,
 * and the loop ends when one starts nothing within the polling window. The last activity's decor
 * view is printed as an indented tree through dump and drawn into a PNG.
 */
package aba.apps.more.musicplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the host would: grants the permissions the manifest asks for, starts the
 * launcher activity, starts each activity the app starts in turn, lets it run, prints what the
 * screen shows and writes target/screen.png. Not matched by surefire's default includes; run it with
 * mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS | PackageManager.GET_SERVICES);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        // bindService() under Robolectric connects only to what it is given: hand it the app's services
        if (info.services != null) {
            for (ServiceInfo s : info.services) {
                // Each service is created once, and the binder its onBind returns for an empty
                // Intent is what every later bindService to that component receives, whatever
                // extras the caller's intent carries.
                Service service = Robolectric.buildService(Class.forName(s.name).asSubclass(Service.class)).create().get();
                shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, s.name),
                        service.onBind(new Intent()));
            }
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            System.out.println("starting " + intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            intent = null;
            // Up to 40 rounds, each sleeping 50 ms so background threads progress and advancing
            // the main looper 100 ms: about 2 s real and 4 s of looper time for an activity to
            // start its successor before it counts as the final screen.
            for (int i = 0; i < 40 && intent == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen of " + activity.getClass().getSimpleName() + ":");
        dump(root, "  ");
        // The bitmap takes the decor view's laid-out width and height, so drawing the root fills
        // it exactly.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory; the target directory has to
        // exist already or FileOutputStream throws.
        File png = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Prints one line per visible view, indented two more spaces per level; invisible or gone
     * views are skipped together with their whole subtree.
     */
    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Only positive ids are looked up, so a view with View.NO_ID (-1) prints no id part.
        String id = v.getId() > 0 ? "#" + v.getResources().getResourceEntryName(v.getId()) + " " : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Bounds print as left,top then widthxheight, for example [0,48 720x96]; left and top are
        // relative to the parent, not the screen.
        System.out.println(indent + v.getClass().getSimpleName() + " " + id
                + "[" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]" + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
