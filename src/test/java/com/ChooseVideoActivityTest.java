/*
 * Runs the launcher activity under Robolectric over a temporary folder of clips made with ffmpeg,
 * and checks the two app lists, the rows of the video list and a reverse started by a tap. Each
 * test writes its clips before it calls launch, because onCreate lists the videos only once. The
 * reverse test polls the status line and idles the main looper between polls, so that the texts
 * the background thread posts with runOnUiThread get shown.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.love.reversevideomaker.R;
import com.love.reversevideomaker.ui.ChooseVideoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import phone.Start;
import phone.VideoLibrary;

@RunWith(RobolectricTestRunner.class)
public class ChooseVideoActivityTest
{

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ChooseVideoActivity launch()
    {
        // The library is installed before the activity is built, because onCreate lists the videos
        // only once and a later install would not change the list.
        VideoLibrary.install(folder.getRoot());
        return Robolectric.buildActivity(ChooseVideoActivity.class).setup().get();
    }

    private static View card(ChooseVideoActivity activity, int list, int position)
    {
        return Start.card(activity.findViewById(list), position);
    }

    private static String openedLink(ChooseVideoActivity activity, View card)
    {
        card.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened.getDataString();
    }

    @Test
    public void bothAppListsShowTheAppsAndOpenTheirLinks()
    {
        ChooseVideoActivity activity = launch();
        String[] names = activity.getResources().getStringArray(R.array.app_names);
        String[] links = activity.getResources().getStringArray(R.array.app_links);

        View stripCard = card(activity, R.id.appStrip, 1);
        assertEquals(names[1], ((TextView)stripCard.findViewById(R.id.txtname)).getText().toString());
        assertNotNull(((ImageView)stripCard.findViewById(R.id.imglogo)).getDrawable());
        assertEquals(links[1], openedLink(activity, stripCard));

        for (int position = 0; position < 4; position++)
        {
            View gridCard = card(activity, R.id.appGrid, position);
            assertEquals(names[position], ((TextView)gridCard.findViewById(R.id.txtname)).getText().toString());
            int featured = activity.getColor(R.color.featured_card);
            // Only the first three grid cards carry the featured background colour; the card at
            // position 3 must not have it.
            assertEquals(position < 3, ((ColorDrawable)gridCard.getBackground()).getColor() == featured);
        }
        // The fourth card, which is not featured, still opens its own link.
        assertEquals(links[3], openedLink(activity, card(activity, R.id.appGrid, 3)));
    }

    @Test
    public void videoListShowsNewestFirstWithDurationAndSize() throws Exception
    {
        File older = Clips.blackThenWhite(folder.newFile("older.mp4"), 2);
        File newer = Clips.blackThenWhite(folder.newFile("newer.mp4"), 4);
        // The older clip's time is set one minute earlier so that the two clips cannot tie; the
        // list must still put the newer one first.
        older.setLastModified(newer.lastModified() - 60000);

        ListView videoList = launch().findViewById(R.id.videoList);

        assertEquals(2, videoList.getCount());
        // Each row is the name, a newline, the hh:mm:ss duration, three spaces and the SI size, as
        // onCreate builds it; the 4 s clip shows 00:00:04.
        assertEquals("newer.mp4\n00:00:04   " + ChooseVideoActivity.formatSize(newer.length(), true), videoList.getItemAtPosition(0));
        assertEquals("older.mp4\n00:00:02   " + ChooseVideoActivity.formatSize(older.length(), true), videoList.getItemAtPosition(1));
    }

    @Test
    public void tapOnAVideoReversesItWithTheChosenModes() throws Exception
    {
        Clips.blackThenWhite(folder.newFile("clip.mp4"), 2);
        ChooseVideoActivity activity = launch();
        // Position 2 in both spinners matches the mode-2 cases of VideoReverserTest: the output
        // lasts about 4 s, has no audio track and starts with a dark frame.
        activity.videoMode.setSelection(2);
        activity.soundMode.setSelection(2);
        ListView videoList = activity.findViewById(R.id.videoList);

        // A null view is enough, because the click listener uses only the position.
        videoList.performItemClick(null, 0, 0);
        String outputFolder = activity.getFilesDir().getPath();
        // Polls up to 600 times at 100 ms, about a minute, until the status shows a path under the
        // files folder; each idle runs the status updates posted from the background thread.
        for (int i = 0; i < 600 && !activity.status.getText().toString().startsWith(outputFolder); i++)
        {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        File output = new File(activity.status.getText().toString());
        assertTrue(output.getPath(), output.isFile());
        // Mode 2 writes the forward copy and the reversed copy back to back, so a 2 s clip gives
        // about 4 s.
        assertEquals(4, Clips.seconds(output), 0.25);
        assertEquals(false, Clips.hasAudio(output));
        // In mode 2 the forward copy comes first, so the first frame comes from the black half.
        assertTrue(Clips.firstFrameBrightness(output) < 128);
    }
}
