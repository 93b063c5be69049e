/*
 * Opens the position editor from the menu, drags the HUD boxes with the real pointer and checks
 * both the live settings and the saved file.
 */
package com.torretec.clockwork;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_437;
import org.junit.jupiter.api.Test;

class HudEditScreenTest {

    private static class_437 openEditor() throws Exception {
        class_310 client = Game.start(0);
        Game.openMenu();
        class_437 menu = client.field_1755;
        Game.click(213, 100);
        assertInstanceOf(HudEditScreen.class, client.field_1755);
        return menu;
    }

    private static void drag(int fromX, int fromY, int toX, int toY) throws Exception {
        Game.mouse(fromX, fromY, true);
        Game.mouse(toX, toY, true);
        Game.mouse(toX, toY, false);
    }

    private static List<Integer> positions(ClockworkConfig config) {
        return List.of(config.inGameHudX, config.inGameHudY, config.irlHudX, config.irlHudY);
    }

    @Test
    void aDragMovesTheBoxIsKeptAndDoneReturnsToTheMenu() throws Exception {
        class_437 menu = openEditor();
        // Pressing at 10,8 takes the in-game box, and moving by 50,100 takes it from 4,4 to
        // 54,104.
        drag(10, 8, 60, 108);
        assertEquals(List.of(54, 104, 4, 24), positions(ClockworkClient.CONFIG));
        assertEquals(List.of(54, 104, 4, 24), positions(ClockworkConfig.load()));

        Game.click(213, 222);
        assertSame(menu, Game.CLIENT.field_1755);
    }

    @Test
    void dragsStopAtTheEdgeMissOutsideAndTakeTheInGameBoxFirst() throws Exception {
        openEditor();
        // The press at 10,28 takes the real-time box; moving by −8,−26 would give −4,−2, which is
        // held at 0,0.
        drag(10, 28, 2, 2);
        assertEquals(List.of(4, 4, 0, 0), positions(ClockworkClient.CONFIG));

        // No box is under 300,100, so nothing moves.
        drag(300, 100, 350, 150);
        assertEquals(List.of(4, 4, 0, 0), positions(ClockworkClient.CONFIG));

        // With the real-time box now at 0,0, the in-game box is the one that moves: 4,4 plus
        // 100,50 gives 104,54.
        drag(10, 8, 110, 58);
        assertEquals(List.of(104, 54, 0, 0), positions(ClockworkClient.CONFIG));
    }
}
