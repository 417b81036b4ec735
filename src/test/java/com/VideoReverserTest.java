package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoReverserTest
{

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each of the nine mode pairs on a clip that is black, then white: the output's length, its
     * sound and its direction, the progress reported and which copy comes first.
     */
    @Test
    public void everyModePairWritesTheCopiesInOrderWithTheRightSound() throws Exception
    {
        File clip = Clips.blackThenWhite(folder.newFile("clip.mp4"), 2);
        for (int videoReverse = 0; videoReverse < 3; videoReverse++)
        {
            for (int soundReverse = 0; soundReverse < 3; soundReverse++)
            {
                String modes = "video " + videoReverse + ", sound " + soundReverse;
                File output = new File(folder.getRoot(), videoReverse + "_" + soundReverse + ".mp4");
                int[] lastProgress = {-1};
                VideoReverser.runReverse(RuntimeEnvironment.getApplication(), 0, 2, clip.getPath(),
                        videoReverse, soundReverse, output.getPath(), progress -> lastProgress[0] = progress);

                assertTrue(modes, output.isFile());
                assertEquals(modes, videoReverse == 0 ? 2 : 4, Clips.seconds(output), 0.25);
                assertEquals(modes, soundReverse != 2, Clips.hasAudio(output));
                if (soundReverse != 2)
                {
                    // The tone sounds in the white half: reversed sound follows each copy's frames,
                    // forward sound starts silent and ends with the tone.
                    assertEquals(modes, soundReverse == 0 && videoReverse != 2, Clips.loudAt(output, 0.1));
                    assertEquals(modes, soundReverse == 1 || videoReverse == 1,
                            Clips.loudAt(output, Clips.seconds(output) - 0.5));
                }
                assertTrue(modes + ": progress " + lastProgress[0], lastProgress[0] >= 95 && lastProgress[0] <= 102);
                // Modes 0 and 1 start with the reversed copy (white), mode 2 with the forward one.
                assertEquals(modes, videoReverse != 2, Clips.firstFrameBrightness(output) > 128);
            }
        }
    }
}
