/*
 * Runs one activity of the app in a Robolectric sandbox at a 360x640dp xhdpi screen with native
 * graphics, prints its view tree and saves a PNG of the screen. The command line reaches the test
 * only through system properties, because JUnitCore builds the test class itself and passes it
 * nothing, so main has to set them before it runs the class. The start test reads them back,
 * starts the back end, builds the activity through its whole launch lifecycle, and hands the decor
 * view first to dump and then to a bitmap canvas.
 */
package com.galvitro.touchcompany;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: `Start <activity> <png>` starts the back-end stand-in, launches the activity (the
 * launcher when none is named) in Robolectric, prints its views and writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    public static void main(String[] args) {
        // With no activity named the property is the empty string rather than unset, which is what
        // start tests for.
        System.setProperty("start.activity", args.length > 0 ? args[0] : "");
        System.setProperty("start.png", args.length > 1 ? args[1] : "target/start.png");
        // The @RunWith annotation on the class makes JUnitCore run the test under Robolectric,
        // which supplies the Android environment.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The exit status is 0 only when the test passed, so a calling script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Screens.startBackEnd();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // A named activity keeps the launcher intent's action and categories and only changes its
        // target component.
        if (!System.getProperty("start.activity").isEmpty())
            intent.setClassName(RuntimeEnvironment.getApplication(), System.getProperty("start.activity"));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // After setup the activity has gone through create, start and resume and its window is
        // laid out, so the decor view has a real size: 360dp at xhdpi's density of 2 gives 720
        // pixels, and 640dp gives 1280.
        View root = Robolectric.buildActivity(activity, intent).setup().get().getWindow().getDecorView();
        System.out.println(RuntimeEnvironment.getApplication().getClass().getSimpleName() + " started " + activity.getSimpleName());
        dump(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Making the path absolute gives a bare name such as "out.png" a parent directory, so
        // getParentFile is not null below.
        File png = new File(System.getProperty("start.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + png);
    }

    static void dump(View view, String indent) {
        // A gone view and all of its children are left out, since the return comes before the
        // recursion; invisible views are still printed.
        if (view.getVisibility() == View.GONE)
            return;
        String text = "";
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // A field with text "OK" prints "OK"; an empty field with hint "Email" prints (hint
            // "Email"); an empty field without a hint prints empty quotes.
            text = textView.getText().length() > 0 || textView.getHint() == null
                    ? " \"" + textView.getText() + "\"" : " (hint \"" + textView.getHint() + "\")";
        }
        String id = "";
        try {
            // Views without an id (getId is -1) print none, and an id with no resource entry makes
            // getResourceEntryName throw, which is caught so the dump goes on.
            id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException e) {
            id = "";
        }
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // Each level of children is indented two more spaces than its parent.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
