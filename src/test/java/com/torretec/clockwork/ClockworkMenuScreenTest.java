/*
 * Clicks the menu's two toggles and checks each label, which HUD lines stay drawn and what is
 * saved.
 */
package com.torretec.clockwork;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ClockworkMenuScreenTest {

    @Test
    void togglesSwitchEachLineAndAreKept() throws Exception {
        Game.start(0);
        Game.openMenu();
        // x 213 is mid-screen: 854 px / 2 scale / 2 = 213; a 17-character label is 102 px wide, so
        // it starts at 213 − 51 = 162.
        Game.click(213, 124);
        List<String> frame = Game.frame();
        assertTrue(frame.contains("text Time in game: OFF at 162,120"));
        assertFalse(frame.stream().anyMatch(line -> line.startsWith("text Time: ")));
        assertTrue(frame.stream().anyMatch(line -> line.startsWith("text Time IRL: ")));

        Game.click(213, 148);
        frame = Game.frame();
        assertTrue(frame.contains("text Time in real life: OFF at 147,144"));
        assertFalse(frame.stream().anyMatch(line -> line.startsWith("text Time IRL: ")));

        ClockworkConfig kept = ClockworkConfig.load();
        assertFalse(kept.inGameTimeEnabled || kept.irlTimeEnabled);

        Game.click(213, 124);
        // One character shorter than OFF, the centred label starts 3 px further right, at 165.
        assertTrue(Game.frame().contains("text Time in game: ON at 165,120"));
        assertTrue(ClockworkConfig.load().inGameTimeEnabled);
    }
}
