/*
 * Shared launch helpers for the Robolectric tests, plus one test that prints the home screen.
 * Every other test class calls start() to reach the home screen, and idleUntil() to wait for work
 * that lands on the main looper. The calls run in a fixed order: launch() waits for the splash
 * import, and then start() builds the next activity and waits for categories. Because of this
 * order, every test begins with the data already imported and the first list bound.
 */
package com.pelvelix.top_ringtone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvelix.top_ringtone.ui.home.HomeActivity;
import com.pelvelix.top_ringtone.ui.splash.SplashActivity;
import com.pelvelix.top_ringtone.ui.splash.SplashViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's host: Robolectric plays Android. start() launches the manifest's LAUNCHER activity
 * through the real App and Dagger component and returns the activity the splash hands over to;
 * run() prints what that screen shows and draws it to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppHost {

    /** Runs the main looper, and the io threads' results posted to it, until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline is 10 seconds of wall-clock time. The condition is checked after each idle
        // step, so a condition that is already true returns after a single 50 ms step. For this
        // reason, `() -> true` works elsewhere as a single idle pass.
        long end = System.currentTimeMillis() + 10000;
        do {
            // idleFor moves the looper clock forward 50 ms and runs any posts that fall due in
            // that window. The short real sleep that follows gives background threads time to
            // finish work and post it back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        // Running out of time fails the calling test, so a helper never returns while its
        // condition is still false.
        throw new AssertionError("timed out");
    }

    /** Launches the app as Android would; returns the splash once its import has finished. */
    public static SplashActivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher component is read from the merged manifest. If that activity is not a
        // SplashActivity, the cast below throws ClassCastException.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcherClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        SplashActivity splash = (SplashActivity) Robolectric.buildActivity(launcherClass, launcher).setup().get();
        // ringtonesImported stays null until the import posts a result. Either true or false ends
        // the wait.
        MutableLiveData<Boolean> imported = new ViewModelProvider(splash).get(SplashViewModel.class).ringtonesImported;
        idleUntil(() -> imported.getValue() != null);
        return splash;
    }

    /** Starts the activity the splash handed over to, and waits until it has drawn. */
    public static HomeActivity start() throws ClassNotFoundException {
        // Robolectric records the intent the splash passed to startActivity but does not start
        // that activity itself. The activity is built here from the same intent, extras included.
        Intent next = shadowOf(launch()).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        RecyclerView categories = home.findViewById(R.id.rc_category);
        // A child in the category list shows that its data has arrived and at least one row has
        // been laid out.
        idleUntil(() -> categories.getChildCount() > 0);
        return home;
    }

    @Test
    public void run() throws Exception {
        HomeActivity home = start();
        System.out.println("Title: " + ((TextView) home.findViewById(R.id.titlte_home_activity)).getText());
        Menu tabs = ((BottomNavigationView) home.findViewById(R.id.navigation)).getMenu();
        for (int i = 0; i < tabs.size(); i++) {
            System.out.println("Tab: " + tabs.getItem(i).getTitle() + (tabs.getItem(i).isChecked() ? " (selected)" : ""));
        }
        View screen = home.getWindow().getDecorView();
        // The bitmap takes the size of the decor view, which follows the w360dp-h640dp qualifier.
        // NATIVE graphics mode makes draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory. FileOutputStream throws if the
        // target directory does not exist.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
        RecyclerView categories = home.findViewById(R.id.rc_category);
        for (int i = 0; i < categories.getAdapter().getItemCount(); i++) {
            int position = i;
            // RecyclerView binds only rows near the screen, so each position is scrolled into view
            // and its holder is awaited before the row is read.
            categories.scrollToPosition(position);
            idleUntil(() -> categories.findViewHolderForAdapterPosition(position) != null);
            View row = categories.findViewHolderForAdapterPosition(position).itemView;
            System.out.println("Category: " + ((TextView) row.findViewById(R.id.tv_category_name)).getText()
                    + ", " + ((TextView) row.findViewById(R.id.tv_count_ringtone)).getText() + " ringtones");
        }
    }
}
