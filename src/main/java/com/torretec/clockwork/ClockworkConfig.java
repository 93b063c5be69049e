package com.torretec.clockwork;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The settings, kept as JSON in config/clockwork.json under the game directory. Both lines are on
 * by default, the in-game line at (4, 4) and the real-time line 20 px below it.
 */
public class ClockworkConfig {

    private static final Path FILE = Path.of("config", "clockwork.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public boolean inGameTimeEnabled = true;
    public boolean irlTimeEnabled = true;
    public int inGameHudX = 4;
    public int inGameHudY = 4;
    public int irlHudX = 4;
    public int irlHudY = 24;

    /**
     * A missing or unreadable file gives the defaults.
     */
    public static ClockworkConfig load() {
        try (Reader in = Files.newBufferedReader(FILE)) {
            ClockworkConfig config = GSON.fromJson(in, ClockworkConfig.class);
            if (config != null) return config;
        } catch (Exception e) {
            // falls through to the defaults
        }
        return new ClockworkConfig();
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(this));
        } catch (IOException e) {
            System.err.println("Clockwork could not save " + FILE + ": " + e);
        }
    }
}
