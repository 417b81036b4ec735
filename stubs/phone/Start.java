// The app's start on its host: Robolectric plays the phone, VideoLibrary its video library.
// mvn -q test -Dtest=Start -Dvideos=DIR [-DopenApp=N] [-DvideoMode=M -DsoundMode=K -Dpick=N -Dout=DIR]
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.love.reversevideomaker.R;
import com.love.reversevideomaker.ui.ChooseVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Start
{

    @Test
    public void start() throws Exception
    {
        VideoLibrary.install(new File(System.getProperty("videos", ".")));
        ChooseVideoActivity activity = launch();

        ListView videoList = activity.findViewById(R.id.videoList);
        System.out.println("Videos (" + videoList.getCount() + "):");
        for (int i = 0; i < videoList.getCount(); i++)
        {
            System.out.println("  [" + i + "] " + videoList.getItemAtPosition(i).toString().replace("\n", "  "));
        }
        System.out.println("Apps strip: " + cardNames(activity.findViewById(R.id.appStrip)));
        System.out.println("Apps grid: " + cardNames(activity.findViewById(R.id.appGrid)));

        if (System.getProperty("openApp") != null)
        {
            RecyclerView strip = activity.findViewById(R.id.appStrip);
            card(strip, Integer.parseInt(System.getProperty("openApp"))).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            System.out.println("Opened: " + (opened == null ? "nothing" : opened.getAction() + " " + opened.getData()));
        }
        if (System.getProperty("pick") != null)
        {
            reverse(activity, Integer.parseInt(System.getProperty("pick")));
        }
    }

    /** Starts the activity that the manifest declares for the home screen's MAIN/LAUNCHER intent. */
    private static ChooseVideoActivity launch() throws ClassNotFoundException
    {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        home.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(home, 0);
        // Only the first activity that answers the launcher intent is started, where a phone's
        // home screen shows an icon for each one.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        home.setClassName(home.getPackage(), launcher.getName());
        return (ChooseVideoActivity)Robolectric.buildActivity(launcher, home).setup().get();
    }

    private static void reverse(ChooseVideoActivity activity, int pick) throws Exception
    {
        activity.videoMode.setSelection(Integer.getInteger("videoMode", 0));
        activity.soundMode.setSelection(Integer.getInteger("soundMode", 0));
        System.out.println("Modes: " + activity.videoMode.getSelectedItem() + ", " + activity.soundMode.getSelectedItem());
        ListView videoList = activity.findViewById(R.id.videoList);
        videoList.performItemClick(videoList.getAdapter().getView(pick, null, videoList), pick, pick);
        String outputFolder = activity.getFilesDir().getPath();
        String shown = "";
        // The wait gives up after 30 minutes; if that happens, shown may not be a file, and then
        // nothing is copied.
        long deadline = System.currentTimeMillis() + 30 * 60 * 1000;
        String failed = activity.getString(R.string.reverse_failed);
        while (!shown.startsWith(outputFolder) && !shown.equals(failed) && System.currentTimeMillis() < deadline)
        {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            String now = activity.status.getText().toString();
            if (!now.equals(shown))
            {
                System.out.println("Status: " + now);
                shown = now;
            }
        }
        File output = new File(shown);
        if (output.isFile() && System.getProperty("out") != null)
        {
            File copy = new File(System.getProperty("out"), output.getName());
            copy.getParentFile().mkdirs();
            Files.copy(output.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("Copied to " + copy.getAbsolutePath());
        }
    }

    private static List<String> cardNames(RecyclerView list)
    {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
        {
            names.add(((TextView)card(list, i).findViewById(R.id.txtname)).getText().toString());
        }
        return names;
    }

    /** Scrolls card i into view and returns it. */
    public static android.view.View card(RecyclerView list, int i)
    {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}
