/*
 * Checks the two display formats with worked values: where formatSize switches units and how it
 * rounds, and how formatDuration's text reads back through parseTimeMillis.
 */
package com;

import static org.junit.Assert.assertEquals;

import com.love.reversevideomaker.ui.ChooseVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatTest
{

    @Test
    public void formatSizeCountsInThousandsWithSiAndIn1024sWithout()
    {
        assertEquals("999 B", ChooseVideoActivity.formatSize(999, true));
        assertEquals("1.5 MB", ChooseVideoActivity.formatSize(1500000, true));
        // 1000 is under one 1024 unit, so the count stays in bytes.
        assertEquals("1000 B", ChooseVideoActivity.formatSize(1000, false));
        // 1500000 / 1024² ≈ 1.43, which is shown as 1.4 MiB.
        assertEquals("1.4 MiB", ChooseVideoActivity.formatSize(1500000, false));
        assertEquals("2.0 GB", ChooseVideoActivity.formatSize(2000000000L, true));
    }

    @Test
    public void formatDurationIsReadBackByParseTimeMillis()
    {
        assertEquals("00:01:02", TimeUtils.formatDuration(62500));
        // The half second is dropped, so 62500 reads back as 62000.
        assertEquals(62000, VideoReverser.parseTimeMillis(TimeUtils.formatDuration(62500)));
        // Hours do not wrap at a day: 93784000 ms is 26 h 3 min 4 s.
        assertEquals("26:03:04", TimeUtils.formatDuration(93784000));
        assertEquals(93784000, VideoReverser.parseTimeMillis(TimeUtils.formatDuration(93784000)));
    }
}
