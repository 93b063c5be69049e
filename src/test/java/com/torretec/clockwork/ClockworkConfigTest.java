/*
 * Checks that ClockworkConfig.load returns the field defaults both when config/clockwork.json is
 * absent and when it holds truncated JSON that Gson cannot parse.
 */
package com.torretec.clockwork;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class ClockworkConfigTest {

    @Test
    void aMissingOrMalformedFileGivesTheDefaults() throws Exception {
        Files.deleteIfExists(Game.CONFIG_FILE);
        assertDefaults(ClockworkConfig.load());
        Files.createDirectories(Game.CONFIG_FILE.getParent());
        Files.writeString(Game.CONFIG_FILE, "{\"irlHudX\": [");
        assertDefaults(ClockworkConfig.load());
    }

    private static void assertDefaults(ClockworkConfig config) {
        // Packs the six fields in declaration order, so one comparison shows every default at
        // once.
        assertEquals(List.of(true, true, 4, 4, 4, 24), List.of(config.inGameTimeEnabled, config.irlTimeEnabled,
                config.inGameHudX, config.inGameHudY, config.irlHudX, config.irlHudY));
    }
}
