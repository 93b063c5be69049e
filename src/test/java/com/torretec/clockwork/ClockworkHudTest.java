/*
 * Checks the HUD through the text lines the stub DrawContext records: the default layout, an empty
 * frame without a world or player, and the label and strip slice for many times of day.
 */
package com.torretec.clockwork;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_310;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ClockworkHudTest {

    @Test
    void drawsBothLinesAtTheirPositions() throws Exception {
        Game.start(18000);
        List<String> frame = Game.frame();
        // Each text is drawn 20 px right of and 4 px below its 16 px icon, so 4,4 gives 24,8 and
        // 4,24 gives 24,28.
        assertEquals(List.of(
                "texture clockwork:textures/gui/clock_ingame_anim.png at 4,4 uv 0.0,512.0 size 16x16 of 16x1024",
                "text Time: 18000 [Midnight] at 24,8",
                "texture clockwork:textures/gui/clock_irl.png at 4,24 uv 0.0,0.0 size 16x16 of 16x16"),
                frame.subList(0, 3));
        // The wall clock changes between runs, so only a 12-hour h:mm with AM or PM is matched.
        assertTrue(frame.get(3).matches("text Time IRL: 1?\\d:\\d\\d[AP]M at 24,28"), frame.get(3));
        assertEquals(4, frame.size());
    }

    @Test
    void drawsNothingWithoutAWorldOrAPlayer() throws Exception {
        class_310 client = Game.start(0);
        client.field_1687 = null;
        assertEquals(List.of(), Game.frame());
        client.joinWorld(0);
        client.field_1724 = null;
        assertEquals(List.of(), Game.frame());
    }

    /**
     * Rows straddle each label change, such as 1999 Sunrise against 2000 Day and 8000 Noon against
     * 8001 Afternoon; 30000 shows as 6000, one 24000-tick day later.
     */
    @ParameterizedTest
    @CsvSource({
            "0, 0 [Sunrise], 800.0", "1999, 1999 [Sunrise], 880.0", "2000, 2000 [Day], 880.0",
            "5990, 5990 [Day], 0.0", "6000, 6000 [Noon], 0.0", "8000, 8000 [Noon], 64.0",
            "8001, 8001 [Afternoon], 64.0", "12001, 12001 [Sunset], 224.0", "13000, 13000 [Night], 272.0",
            "20000, 20000 [Midnight], 608.0", "20001, 20001 [Night], 608.0", "30000, 6000 [Noon], 0.0"})
    void labelsTheTimeAndPicksTheFrame(long timeOfDay, String shown, String v) throws Exception {
        Game.start(timeOfDay);
        List<String> frame = Game.frame();
        assertTrue(frame.get(0).contains(" uv 0.0," + v + " "), frame.get(0));
        assertEquals("text Time: " + shown + " at 24,8", frame.get(1));
    }
}
