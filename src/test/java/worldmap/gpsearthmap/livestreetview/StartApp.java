/*
 * A test that asserts nothing; it only reports what the start screen shows, for a person to read.
 */
package worldmap.gpsearthmap.livestreetview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app: Robolectric, its host here, creates MainActivity as Android does. This prints
 * what the screen shows (the tabs and the rows of the country list) and writes a picture of the
 * screen to target/screen.png. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idle so that the pager's first page and its list rows are laid out before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab: " + tabs.getTabAt(i).getText());
        }
        // findViewById returns the first match in the view tree, and that match is read here as
        // the Countries list.
        RecyclerView countries = activity.findViewById(R.id.recyclerview);
        // getChildCount counts only the rows currently attached, so rows below the visible area
        // are not printed.
        for (int i = 0; i < countries.getChildCount(); i++) {
            View row = countries.getChildAt(i);
            System.out.println("Row: " + ((TextView) row.findViewById(R.id.txt_countries)).getText()
                    + ", " + ((TextView) row.findViewById(R.id.txt_capital)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view must be laid out by now, or a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist. Try-with-resources closes the file even if
        // compress fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }
}
